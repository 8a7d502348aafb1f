/*
 * Splash screen that shows the start layout and, after 1.5 seconds, opens NewMainActivity and
 * finishes unless openNextScreen has already run. Configuration arrives through the ConfigCallback
 * methods: a successful response for request 10010 or 10011 fills state, the two URLs, the share
 * text and kfqq, and then openNextScreen picks the next screen from state. Failures fall back in a
 * chain: 10010 falls back to the HTTP request in requestManageConfig (code 10011), and 10011 falls
 * back to a Bmob cloud endpoint named by the CLOUD_FUNCTION config entry. openNextScreen and
 * onDestroy both remove the pending delayed message, so the timer cannot open a second screen.
 */
package com.taldetec.melon.sixtynine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.Bmob;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.net.HttpClient;
import com.taldetec.melon.sixtynine.net.ParamBuilder;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.base.AppConfig;
import com.taldetec.melon.sixtynine.base.BaseActivity;
import com.taldetec.melon.sixtynine.utils.ConfigUtils;
import com.taldetec.melon.sixtynine.utils.PrefsManager;
import com.taldetec.melon.sixtynine.utils.ToastUtils;

import java.util.Map;

/**
 * 启动页
 */
public class startActivity extends BaseActivity implements ConfigCallback {


    /**
     * Skip label, bound by ButterKnife.bind in onCreate and hidden there; it gets a click handler
     * only after the cloud config succeeds.
     */
    @Bind(R.id.start_tv)
    TextView start_tv;

    /**
     * Name of the Bmob endpoint called by fetchCloudConfig, read in onCreate from the
     * CLOUD_FUNCTION config entry.
     */
    String cloudFunctionName;
    String backgroundFunctionName;

    /**
     * The Message.what value of the delayed open, used both to post it and to cancel it.
     */
    private final int countdownMessage = 1;

    /**
     * Only used to build the initial label text, which reads 跳过 5 s with the starting value.
     */
    private int skipCountdown = 5;

    private SplashHandler splashHandler = null;

    String url1;
    String url2;
    String shareContent;

    /**
     * Chooses the next screen in openNextScreen: 1 opens NewMainActivity and 0 or 2 opens
     * AdvOpenActivity. The starting value 3 matches neither, so until a config overwrites it
     * openNextScreen only finishes.
     */
    private int state = 3;

    String kfqq;

    /**
     * Set true once a config from either source has been parsed.
     */
    private boolean configLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!this.isTaskRoot()) { //不是任务栈的根Activity且由桌面图标启动时，结束该Activity
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                // When the launcher icon is tapped while the task is already running, finishing
                // here returns the user to that task instead of stacking a second splash on top.
                finish();
                return;
            }
        }
        setContentView(R.layout.start);
        ButterKnife.bind(this);

        // The label stays hidden; only its text is prepared here.
        start_tv.setVisibility(View.GONE);
        start_tv.setText("跳过 " + skipCountdown + " s");

        /**
         * 使用BmobSDK之前须调用Bmob.initialize(Context,AppId)进行初始化
         */
        Bmob.initialize(this, AppConfig.BMOB_APP_ID);
        cloudFunctionName = ConfigUtils.getString(getApplicationContext(), "CLOUD_FUNCTION");
        backgroundFunctionName = ConfigUtils.getString(getApplicationContext(), "BACKGROUND_FUNCTION");

        /**
         * 延时1.5秒后打开主页面
         */
        splashHandler = new SplashHandler();
        if (splashHandler != null) {
            // If nothing cancels this message, handleMessage opens NewMainActivity 1500 ms later
            // whether or not any config has arrived.
            splashHandler.sendEmptyMessageDelayed(countdownMessage, 1500);
        }
    }

    /**
     * Second stage of the fallback, called from onError after request 10010 fails. It sends a GET
     * with the ParamBuilder parameters under request code 10011, so the result comes back to this
     * activity's onResponse or onError.
     */
    private void requestManageConfig() {
        Map<String, String> map = ParamBuilder.build("qipaierjibeiyonghs_oppo");
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.request(this, map, "http://backend.example/index.php/Admin/interface/get", this, 10011, HttpClient.GET);
    }

    @SuppressLint("HandlerLeak")
    private class SplashHandler extends Handler {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == countdownMessage) {
                startActivity(new Intent(startActivity.this, NewMainActivity.class));
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before the delay opens nothing.
        if (splashHandler != null) {
            splashHandler.removeMessages(countdownMessage);
        }
    }

    @Override
    public void onResponse(ApiResponse response) {
        // Only successes for codes 10010 and 10011 are handled; any other code, or a failed
        // response, changes nothing.
        if ((response.requestCode == 10010 || response.requestCode == 10011)
                && response.success) {
            JSONObject config = JSON.parseObject(response.data.toString());
            // manage_app_state arrives as a string, for example "1" gives state 1;
            // Integer.parseInt throws NumberFormatException if the value is missing or not a
            // number.
            state = Integer.parseInt(config.getString("manage_app_state"));
            configLoaded = true;
            url1 = config.getString("manage_app_url1");
            url2 = config.getString("manage_app_url2");
            shareContent = config.getString("manage_app_share");
            kfqq = config.getString("kfqq");
            openNextScreen();
        }
    }

    @Override
    public void onError(ApiResponse response) {
        // Each failure moves one step down the chain: 10010 retries through the HTTP request, and
        // 10011 tries the Bmob cloud endpoint.
        if (response.requestCode == 10010) {
            requestManageConfig();
        } else if (response.requestCode == 10011) {
            fetchCloudConfig();
        }
    }

    private void fetchCloudConfig() {
        // Last fallback: calls the Bmob endpoint with no parameters, and the result arrives in
        // done.
        new AsyncCustomEndpoints().callEndpoint(cloudFunctionName, null, new CloudCodeListener() {
            @Override
            public void done(Object object, BmobException e) {
                if (e == null) {
                    configLoaded = true;
                    JSONObject config = JSON.parseObject(object.toString());
                    // This source uses shorter keys than the HTTP config (state, url1, url2,
                    // share), and state is read with getInteger rather than parsed from a string.
                    state = config.getInteger("state");
                    url1 = config.getString("url1");
                    url2 = config.getString("url2");
                    shareContent = config.getString("share");
                    kfqq = config.getString("kfqq");
                    openNextScreen();
                    start_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openNextScreen();
                        }
                    });
                } else {
                    // On a Bmob error only the toast shows; if the delayed message is still
                    // pending, it still opens NewMainActivity.
                    ToastUtils.show(getApplicationContext(), "网络好像有点问题,请检查！");
                }
            }
        });
    }

    /**
     * 根据状态打开下一页，并结束当前页
     */
    private void openNextScreen() {
        // Cancelling first keeps the 1.5 s timer from starting NewMainActivity again after this
        // method has chosen a screen.
        if (splashHandler != null) {
            splashHandler.removeMessages(countdownMessage);
        }

        if (state == 1) {
            startActivity(new Intent(startActivity.this, NewMainActivity.class));
        } else if (state == 0 || state == 2) {
            // url2 is stored in preferences under ALTERNATEURL instead of being passed on, while
            // url1 becomes the adv_url extra.
            PrefsManager.getInstance().put(PrefsManager.PrefKey.ALTERNATEURL, url2);
            Intent intent = new Intent(startActivity.this, AdvOpenActivity.class);
            intent.putExtra("adv_url", url1);
            intent.putExtra("shareContent", shareContent);
            intent.putExtra("kfqq", kfqq);
            startActivity(intent);
        }

        // Finishes for every state, so with an unmatched state the splash closes without opening
        // anything.
        finish();
    }

}
