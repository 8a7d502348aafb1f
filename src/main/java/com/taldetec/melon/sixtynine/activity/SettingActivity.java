/*
 * Shows the settings layout and turns a tap on the logout control into a RefreshBean("loginOut")
 * post on the default EventBus, then closes the screen.
 */
package com.taldetec.melon.sixtynine.activity;

import android.os.Bundle;
import android.view.View;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.base.BaseActivity;
import com.taldetec.melon.sixtynine.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings of a logged-in user; its logout control tells the Me tab to log out.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initTitle("设置");
        findViewById(R.id.setting_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted before finish. LoginActivity reacts only to "RefreshClass", so this
                // source is left to subscribers that check for "loginOut".
                EventBus.getDefault().post(new RefreshBean("loginOut"));
                finish();
            }
        });
    }
}
