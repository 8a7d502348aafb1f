/*
 * Runs the login screen. createView inflates the form, binds its views and sets up focus styling.
 * A tap on the login button checks the user name and password locally, shows a loading indicator
 * and posts them through HttpClient with this fragment as the callback. onResponse hides the
 * indicator and, on success, copies the returned user record into PrefsManager and broadcasts a
 * RefreshBean on the default EventBus; onError only hides the indicator and shows a network
 * message. The forget link starts RegisterActivity instead.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.activity.RegisterActivity;
import com.taldetec.melon.sixtynine.base.BaseFragment;
import com.taldetec.melon.sixtynine.bean.RefreshBean;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.net.HttpClient;
import com.taldetec.melon.sixtynine.net.ParamBuilder;
import com.taldetec.melon.sixtynine.utils.PrefsManager;
import com.taldetec.melon.sixtynine.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LoginFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener, ConfigCallback {

    /**
     * Views are bound from login_new by ButterKnife in createView and cleared to null by
     * the generated unbind.
     */
    @Bind(R.id.dl_mm)
    ImageView dl_mm;
    @Bind(R.id.login_name)
    EditText login_name;
    @Bind(R.id.login_password)
    EditText login_password;
    @Bind(R.id.login_forgetBtn)
    TextView loginForgetBtn;
    @Bind(R.id.ll_login)
    LinearLayout llLogin;
    @Bind(R.id.ll_pwd)
    LinearLayout llPwd;


    /**
     * Host activity, captured in createView and null before then. The loading dialog, the HTTP
     * request and the forget-password intent all use it, so clicks depend on createView having
     * run.
     */
    Context context;




    @Override
    protected void loadData() {

    }




    @Override
    @OnClick({R.id.login_loginBtn, R.id.qq_login, R.id.login_forgetBtn})
    public void onClick(View view) {
        // Both fields are read and trimmed before the switch, so surrounding spaces do not count
        // toward the length checks; for example "  abc123 " is checked as six characters.
        String name = login_name.getText().toString().trim();
        String pwd = login_password.getText().toString().trim();
        switch (view.getId()) {
            case R.id.login_loginBtn:
                if (name.length() == 0) {
                    ToastUtils.show("请输入正确的用户名");
                    return;
                }
                // Passwords must be 6 to 16 characters after trimming: "12345" is rejected, while
                // "123456" and a 16-character value pass.
                if (pwd.length() == 0 || pwd.length() < 6 || pwd.length() > 16) {
                    ToastUtils.show("请输入正确的密码");
                    return;
                }
                // The indicator appears only once both checks pass; onResponse or onError hides it
                // again.
                showLoading(context);
                requestLogin(name, pwd);
                break;
            case R.id.qq_login:


                break;
            case R.id.login_forgetBtn:
                Intent intent = new Intent(context, RegisterActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
        }
    }


    /**
     * 10009 is the request code that comes back in ApiResponse.requestCode, and onResponse matches on it.
     */
    private void requestLogin(String name, String pwd) {
        // The credentials become request parameters, and 10009 is the code that onResponse later
        // matches; this fragment receives the result.
        Map<String, String> params = ParamBuilder.buildLogin(name, pwd);
        HttpClient.getInstance().send(context, params, this, 10009, HttpClient.POST, 0);

    }


    @Override
    public void onResponse(ApiResponse response) {
        // Only the login request's code is handled here, and responses with any other code leave
        // the indicator as it is.
        if (response.requestCode == 10009) {
            hideLoading();
            if (response.success) {
                ToastUtils.show("登录成功");
                // response.data is turned into text and parsed by fastjson. getString gives null
                // for a missing key and getIntValue gives 0, so a record without an id is saved as
                // "0".
                JSONObject json = JSON.parseObject(response.data.toString());
                PrefsManager.getInstance().put(PrefsManager.PrefKey.USERNAME, json.getString("name"));
                // The login state is saved as the string "true", not as a boolean.
                PrefsManager.getInstance().put(PrefsManager.PrefKey.LOGINSTATE, "true");
                PrefsManager.getInstance().put(PrefsManager.PrefKey.USERTOKEN, json.getString("token"));
                PrefsManager.getInstance().put(PrefsManager.PrefKey.USERTEL, json.getString("phone"));
                PrefsManager.getInstance().put(PrefsManager.PrefKey.USERID, json.getIntValue("id") + "");
                PrefsManager.getInstance().put(PrefsManager.PrefKey.USERSEX, json.getString("sex"));
                PrefsManager.getInstance().put(PrefsManager.PrefKey.LOGINTIME, json.getString("logo_time"));
                // Posted only after every preference is written, so a subscriber reacting to
                // "RefreshClass" reads the new login data.
                EventBus.getDefault().post(new RefreshBean("RefreshClass"));

            } else {
                ToastUtils.show(response.message);
            }

        }

    }

    /**
     * Any failed request hides the indicator and shows one fixed network message; response.message
     * is not shown on this path.
     */
    @Override
    public void onError(ApiResponse response) {
        hideLoading();
        ToastUtils.show("网络好像有点问题，请检查！");

    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML layout parameters of the root are not resolved
        // against container.
        View view = inflater.inflate(R.layout.login_new, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // The focus listeners need the bound EditText fields, so this call must come after
        // ButterKnife.bind.
        setupFocusListeners();

        return view;
    }



    private void setupFocusListeners() {
        applyFocusStyle(login_name, llLogin);
        applyFocusStyle(login_password, llPwd);
    }





    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * On focus, the hint and text colours switch to the focused colours. On losing focus only the
     * hint colour changes back, so typed text keeps the focused colour.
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

}
