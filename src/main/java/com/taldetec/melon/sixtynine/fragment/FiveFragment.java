/*
 * Runs the account page. Two labels show either the stored user name or a sign-in prompt, and
 * twelve entries open login, feedback, settings, password change, about and agreement pages,
 * cancel the account or log out. onResume reads LOGINSTATE from PrefsManager and repaints the
 * labels when needRefresh is set or the user is logged in. logout() resets both the preference and
 * the flag, so the next resume repaints. An EventBus subscription, registered in loadData and
 * dropped in onDestroy, lets other screens trigger the same logout with a "loginOut" RefreshBean.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.View.ConfirmDialog;
import com.taldetec.melon.sixtynine.activity.AboutActivity;
import com.taldetec.melon.sixtynine.activity.AdvOpenActivity;
import com.taldetec.melon.sixtynine.activity.ChangePwdActivity;
import com.taldetec.melon.sixtynine.activity.FeedBackActivity;
import com.taldetec.melon.sixtynine.activity.LoginActivity;
import com.taldetec.melon.sixtynine.activity.SettingActivity;
import com.taldetec.melon.sixtynine.base.BaseFragment;
import com.taldetec.melon.sixtynine.bean.RefreshBean;
import com.taldetec.melon.sixtynine.utils.LoginHelper;
import com.taldetec.melon.sixtynine.utils.PrefsManager;
import com.taldetec.melon.sixtynine.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiveFragment extends BaseFragment {

    @Bind(R.id.me_name)
    TextView me_name;
    @Bind(R.id.me_adv)
    TextView me_adv;

    /**
     * Holds the LOGINSTATE preference as last read by onResume. It is compared with the literal
     * "true", so any other value, including the empty default, counts as logged out.
     */
    String loginState;
    /**
     * Starts true so that the first onResume() call always paints the labels. It is set back to true
     * whenever the page leaves for login or logs out.
     */
    boolean needRefresh = true;

    private Context context;
    ConfirmDialog logoutDialog;

    @Override
    protected void loadData() {
        // Must pair with the unregister in onDestroy(). EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.main_me, null);
        ButterKnife.bind(this, rootView);
        context = getActivity();
        return rootView;
    }

    public static FiveFragment newInstance() {
        Bundle args = new Bundle();
        FiveFragment fragment = new FiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        loginState = PrefsManager.getInstance().getString(PrefsManager.PrefKey.LOGINSTATE, "");

        // Example: when logged out with needRefresh false, the labels are left untouched. When
        // logged in, they are repainted on every resume, so a changed user name appears.
        if (needRefresh || "true".equals(loginState)) {
            refreshLoginState();
        }
        // Cleared after every resume, so a logged-out page repaints again only once something sets
        // the flag.
        needRefresh = false;
    }

    private void refreshLoginState() {
        if ("true".equals(loginState)) {
            me_name.setText(PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERNAME, ""));
            me_adv.setText("欢迎您登录~");
        } else {
            me_name.setText("登录 | 注册");
            me_adv.setText("登录成功可查看更多信息");
        }
    }

    /**
     * needRefresh and LOGINSTATE are set before LoginActivity starts, so the next onResume() call paints
     * the logged-out labels even if login is abandoned.
     */
    private void logout() {
        needRefresh = true;
        PrefsManager.getInstance().put(PrefsManager.PrefKey.LOGINSTATE, "false");
        startActivity(new Intent(getActivity(), LoginActivity.class));
        me_name.setText("登录 | 注册");
        me_adv.setText("登录成功可查看更多信息");

        // The token, user id and two count keys are removed after LoginActivity is requested.
        // startActivity returns before the new screen is created, so on the main thread these
        // removals finish first.
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.USERTOKEN);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.USERID);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.SCNUM);
        PrefsManager.getInstance().remove(PrefsManager.PrefKey.FBNUM);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which logout() needs because it sets
     * TextView text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean bean) {
        if ("loginOut".equals(bean.getSource())) {
            logout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.me_lxkf, R.id.me_xh, R.id.me_name, R.id.me_yjfk, R.id.me_qchc, R.id.me_login_out, R.id.me_ys, R.id.me_about_us, R.id.me_change, R.id.me_yh, R.id.me_gsjj, R.id.me_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_name:
                // Tapping the name does something only while logged out. needRefresh is set so
                // that returning from login repaints the labels.
                if(!LoginHelper.isLogin()){
                    needRefresh = true;

                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.me_yjfk:
                startActivity(new Intent(context, FeedBackActivity.class).putExtra("type","1"));
                break;
            case R.id.me_xh:
                if(LoginHelper.isLogin()){
                    showLogoutDialog();
                }else{
                    ToastUtils.show("请先登录！");
                }
                break;
            case R.id.me_qchc:
                // Both the cache entry and the version entry show the loading indicator and post a
                // message that handler answers 1.5 s later. what is 2 here and 1 for me_gsjj, and
                // it picks the toast text.
                showLoading(context);
                handler.sendEmptyMessageDelayed(2, 1500);
                break;
            case R.id.me_lxkf:
                // The chat opens through QQ's mqqwpa URI scheme only when LoginHelper reports QQ
                // as installed. Otherwise a toast asks the user to install it.
                if (LoginHelper.isQQInstalled(context)) {
                    // 调起QQ临时会话
                    Intent qq = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1"));
                    startActivity(qq);
                } else {
                    Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.me_change:
                if(LoginHelper.isLogin()){
                    startActivity(new Intent(context, ChangePwdActivity.class));
                }else{
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.me_about_us:
                startActivity(new Intent(context, AboutActivity.class));
                break;

            case R.id.me_gsjj:
                showLoading(context);
                handler.sendEmptyMessageDelayed(1, 1500);
                break;
            case R.id.me_ys:
                // AdvOpenActivity gets a title in "Content", type "5" and a page address in
                // "adv_url". The privacy and user agreement entries differ only in title and
                // address.
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "隐私协议").putExtra("type","5").putExtra("adv_url", "http://api.example/public/static/xy/ys.html"));
                break;
            case R.id.me_yh:
                startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", "用户协议").putExtra("type","5").putExtra("adv_url", "http://api.example/public/static/xy/yhxys.html"));
                break;
            case R.id.me_login_out:
                if(LoginHelper.isLogin()){
                    logout();
                }else{
                    ToastUtils.show("请先登录！");
                }
                break;
            case R.id.me_setting:
                if(LoginHelper.isLogin()){
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                }else{
                    // Settings fall back to login when logged out, and needRefresh is set as for
                    // me_name.
                    needRefresh = true;
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoading();
            if (msg.what == 1) {
                ToastUtils.show(getActivity(), "已是最新版本！");
            } else if (msg.what == 2) {
                ToastUtils.show(getActivity(), "已清除缓存！");
            }
        }
    };

    private void showLogoutDialog(){
        // A new ConfirmDialog is built on each tap and kept in logoutDialog so that both listener
        // callbacks can dismiss it.
        logoutDialog = new ConfirmDialog(context);
        logoutDialog.setContent("销户",
                "确定销户？销户之后该手机号将不可再注册账号",
                "确定销户", "再想想", 2);

        logoutDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming shows the review notice, then runs the same local logout as the
                // log-out entry.
                ToastUtils.show("我们将会在一个工作日内审核您的销户申请并完成销户,在此期间请勿登录！");
                logout();
                logoutDialog.dismiss();
            }

            @Override
            public void onCancel() {
                logoutDialog.dismiss();
            }
        });

        logoutDialog.show();
    }
}
