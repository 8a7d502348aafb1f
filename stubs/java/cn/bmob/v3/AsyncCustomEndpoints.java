// Stand-in for the Bmob SDK's AsyncCustomEndpoints (not served here): there is no cloud in this
// build, so every call fails, answered on the main thread.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

public class AsyncCustomEndpoints {
    public void callEndpoint(final String cloudCodeName, JSONObject params, final CloudCodeListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.done(null, new BmobException(
                        "No Bmob cloud in this build; cloud function " + cloudCodeName + " not called"));
            }
        });
    }
}
