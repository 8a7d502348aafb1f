// Stand-in for the Bmob SDK's Bmob (not served here): only keeps the app id; there is no cloud.
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    private static String appId;

    public static void initialize(Context context, String appId) {
        Bmob.appId = appId;
    }
}
