/*
 * Runs the registration and password-reset form. createView reads the "type" argument that
 * newInstance stores, binds the views and styles them. A submit tap validates the password, phone,
 * code and agreement, then sends either a register or a reset request depending on that type. The
 * send-code button requests a verification code; when the server confirms, startCountdown disables
 * the button for a resend wait driven by a Timer and shown through a Handler. All three requests
 * return through onResponse, which hides the loading indicator and branches on the request code.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.activity.AdvOpenActivity;
import com.taldetec.melon.sixtynine.base.BaseFragment;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.net.HttpClient;
import com.taldetec.melon.sixtynine.net.ParamBuilder;
import com.taldetec.melon.sixtynine.utils.PrefsManager;
import com.taldetec.melon.sixtynine.utils.ToastUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link RegisterFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RegisterFragment extends BaseFragment implements View.OnClickListener, ConfigCallback {

    Context context;
    /**
     * Copied from the "type" argument in createView. "3" selects registration, and any other
     * value, including null, selects password reset.
     */
    String userType;
    @Bind(R.id.register_psd)
    EditText register_pwd;
    @Bind(R.id.register_name)
    EditText register_tel;
    @Bind(R.id.register_codee)
    EditText reg_code;
    @Bind(R.id.register_getCode)
    TextView register_getCode;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.register_btn)
    TextView register_btn;
    @Bind(R.id.register_xy_cb)
    CheckBox register_xy_cb;
    @Bind(R.id.ll_tel)
    LinearLayout llTel;
    @Bind(R.id.ll_code)
    LinearLayout llCode;
    @Bind(R.id.ll_pwd)
    LinearLayout llPwd;

    /**
     * Seconds left before a code can be requested again. The timer thread decrements it, and the
     * handler resets it to 60 when it reaches zero.
     */
    private int countdown = 60;

    /**
     * The running countdown and the handler that shows its ticks; both stop with the view.
     */
    private Timer timer;
    private Handler handler;

    /**
     * Sent as the code-request type; nothing here changes it, so the string "0" is sent.
     */
    int codeType = 0;


    @Override
    protected void loadData() {

    }



    @Override
    @OnClick({R.id.register_btn, R.id.register_getCode, R.id.register_xt_tv})
    public void onClick(View view) {
        // All three inputs are read and trimmed on every click, including the agreement link, so
        // the fields must still be bound whenever a click arrives.
        String pwd = register_pwd.getText().toString().trim();
        String tel = register_tel.getText().toString().trim();
        String code = reg_code.getText().toString().trim();

        switch (view.getId()) {
            case R.id.register_btn:
                // Checks run in a fixed order and only the first failure is shown: password 6 to
                // 16 characters, then phone exactly 11, code exactly 6, and finally the agreement
                // box. A 5-character password with an empty phone shows only the password message.
                if (pwd.length() == 0 || pwd.length() < 6 || pwd.length() > 16) {
                    ToastUtils.show("请输入正确的密码");
                } else if (tel.length() != 11) {
                    ToastUtils.show("请输入正确的手机号！");

                } else if (code.length() != 6) {
                    ToastUtils.show("请输入正确的验证码！");

                } else if (!register_xy_cb.isChecked()) {
                    ToastUtils.show("请先阅读并同意协议！");

                } else {
                    showLoading(context);
                    // Because the phone is known to be 11 characters here, substring(7, 10) stays
                    // in range when building the display name.
                    if ("3".equals(userType)) {
                        register("用户" + tel.substring(7, 10), tel, code, pwd);
                    } else {
                        resetPassword(tel, code, pwd);
                    }
                }

                break;
            case R.id.register_getCode:

                // Only the phone length is checked before a code is requested; the password and
                // code fields are ignored on this path.
                if (tel.length() != 11) {
                    ToastUtils.show("请输入正确的手机号码以供注册");
                    return;
                }
                showLoading(context);
                requestCode(tel);

                break;
            case R.id.register_xt_tv:
                startActivity(new Intent(context, AdvOpenActivity.class)
                        .putExtra("Content", "服务协议")
                        .putExtra("type", "5")
                        .putExtra("adv_url", "http://www.app-host.example/app/public/pdf/ty.html"));
                break;
        }

    }

    /**
     * 10007 is echoed back as response.requestCode. On success it starts the resend countdown.
     */
    private void requestCode(String tel) {
        Map<String, String> params = ParamBuilder.buildCode(tel, codeType + "");
        HttpClient.getInstance().send(context, params, this, 10007, HttpClient.POST, 0);
    }

    /**
     * Sent with code 10008; the success branch in onResponse saves the derived name and the phone.
     */
    private void register(String name, String tel, String code, String pwd) {
        Map<String, String> params = ParamBuilder.buildRegister(name, tel, code, pwd);
        HttpClient.getInstance().send(context, params, this, 10008, HttpClient.POST, 0);
    }

    /**
     * Sent with code 10036; on success only the phone number is saved.
     */
    private void resetPassword(String tel, String code, String pwd) {
        Map<String, String> params = ParamBuilder.buildReset(tel, code, pwd);
        HttpClient.getInstance().send(context, params, this, 10036, HttpClient.POST, 0);
    }


    public void startCountdown() {

        // The button is disabled first so no further code can be requested during the wait; only
        // the handler's zero branch enables it again.
        register_getCode.setEnabled(false);

        // 设置Handler
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // countdown is read when the message is handled. Above zero, the remaining seconds
                // are shown, 59 on the first tick. At zero, the label and colour are restored, the
                // button is enabled and countdown goes back to 60 for the next request.
                if (countdown > 0) {
                    register_getCode.setText(countdown + "s后发送");
                    register_getCode.setTextColor(getResources().getColor(R.color.bg_color));
                } else {
                    register_getCode.setText("发送验证码");
                    register_getCode.setEnabled(true);
                    register_getCode.setTextColor(getResources().getColor(R.color.white));
                    countdown = 60;
                }
            }
        };

        // 设置定时器
        timer = new Timer();
        // With delay 0 and period 1000 ms, the first run fires at once and takes 60 to 59. The
        // 60th run, 59 seconds later, reaches zero, and the task then cancels itself.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown--;
                handler.sendEmptyMessage(0);
                // This cancels only the task; the Timer object remains until onDestroyView cancels
                // it.
                if (countdown == 0) {
                    cancel();
                }
            }
        }, 0, 1000);
    }


    @Override
    public void onResponse(ApiResponse response) {
        // The indicator is hidden before the code branch, so each of the three requests clears it.
        hideLoading();
        if (response.requestCode == 10007) {
            if (response.success) {
                ToastUtils.show("发送成功");
                startCountdown();
            } else {
                ToastUtils.show(response.message);

            }

        } else if (response.requestCode == 10008) {
            if (response.success) {
                ToastUtils.show("注册成功,去登录");
                // The stored name is the one sent at registration: for "13812345678", "用户567".
                PrefsManager.getInstance().put(PrefsManager.PrefKey.USERNAME, "用户" + register_tel.getText().toString().trim().substring(7, 10));
                PrefsManager.getInstance().put(PrefsManager.PrefKey.USERTEL, register_tel.getText().toString().trim());
            } else {
                ToastUtils.show(response.message);
            }
        } else if (response.requestCode == 10036) {
            if (response.success) {
                ToastUtils.show("重置成功,请重新登录");
                // Reset saves only the phone number; the name saved at registration is left
                // unchanged.
                PrefsManager.getInstance().put(PrefsManager.PrefKey.USERTEL, register_tel.getText().toString().trim());
            } else {
                ToastUtils.show(response.message);
            }
        }


    }

    @Override
    public void onError(ApiResponse response) {
        hideLoading();
        // A failed code request ends here without reaching startCountdown, so the send button
        // stays enabled.
        ToastUtils.show("网络好像有点问题，请检查！");

    }






    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_register, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // Reads back the type stored by newInstance; this decides between register and reset on
        // submit.
        userType = getArguments().getString("type");
        // The submit label is set to the registration text for both modes.
        register_btn.setText("确认注册！");
        applyFocusStyle(register_tel, llTel);
        applyFocusStyle(register_pwd, llPwd);
        applyFocusStyle(reg_code, llCode);
        return view;
    }

    public static RegisterFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Uses the same focus colours as the login form. Focus changes both the hint and text colours,
     * and losing focus reverts only the hint colour.
     */
    private void applyFocusStyle(final EditText editText, final LinearLayout layout) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    editText.setHintTextColor(Color.parseColor("#FFA3A1A4"));
                    editText.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    editText.setHintTextColor(Color.parseColor("#FFAEABAE"));
                }
            }
        });

    }


    /**
     * 将含有ButterKnife的初始化放到以下两个方法中
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields against the view the base class returns, before that view is handed to
        // the framework.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null, so no tick may reach them.
        if (timer != null) {
            // startCountdown assigns handler before timer, so a non-null timer means handler is
            // set too. Cancelling the Timer ends its thread, and removing messages drops any tick
            // already queued.
            timer.cancel();
            handler.removeCallbacksAndMessages(null);
        }
        ButterKnife.unbind(this);



    }
}
