/*
 * Hosts a login page and a register page with form type "3" in a tabbed ViewPager. It also listens
 * on the default EventBus for RefreshBean events. Only the source "RefreshClass" closes the
 * screen; any other source, "loginOut" included, is ignored.
 */
package com.taldetec.melon.sixtynine.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.adapter.FragmentTabAdapter;
import com.taldetec.melon.sixtynine.base.BaseActivity;
import com.taldetec.melon.sixtynine.bean.RefreshBean;
import com.taldetec.melon.sixtynine.fragment.LoginFragment;
import com.taldetec.melon.sixtynine.fragment.RegisterFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Login and register pages; closes when a login posts "RefreshClass".
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LoginFragment.newInstance());
        fragments.add(RegisterFragment.newInstance("3"));
        ViewPager pager = findViewById(R.id.login_vp);
        // Titles are matched to pages by index, so this array must stay in the same order as the
        // fragment list.
        pager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, new String[]{"登录", "注册"}));
        ((TabLayout) findViewById(R.id.login_tb)).setupWithViewPager(pager);
        // Registered here and unregistered in onDestroy, so the bus stops holding this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    /**
     * MAIN mode delivers on the UI thread whichever thread posted, so calling finish here is
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean bean) {
        if ("RefreshClass".equals(bean.getSource())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
