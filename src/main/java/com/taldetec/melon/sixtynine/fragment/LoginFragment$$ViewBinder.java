/*
 * Connects LoginFragment's view fields and click handling to an inflated login layout. bind looks
 * up each required view by id in source, casts it into the matching field on target, and routes
 * clicks from the forget, login and QQ views into target.onClick, which tells them apart by view
 * id. unbind sets the same six fields back to null, and only a new bind call fills them again.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.taldetec.melon.sixtynine.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error that quotes the description string when the id is absent
    // from source, so a layout missing any of these ids fails during bind rather than at first
    // use.
    view = finder.findRequiredView(source, R.id.login_name, "field 'login_name'");
    target.login_name = finder.castView(view, R.id.login_name, "field 'login_name'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.login_password, "field 'login_password'");
    view = finder.findRequiredView(source, R.id.dl_mm, "field 'dl_mm'");
    target.dl_mm = finder.castView(view, R.id.dl_mm, "field 'dl_mm'");
    view = finder.findRequiredView(source, R.id.login_forgetBtn, "field 'loginForgetBtn' and method 'onClick'");
    target.loginForgetBtn = finder.castView(view, R.id.login_forgetBtn, "field 'loginForgetBtn'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid repeated taps are not all delivered to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin'");
    target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
    view = finder.findRequiredView(source, R.id.ll_pwd, "field 'llPwd'");
    target.llPwd = finder.castView(view, R.id.ll_pwd, "field 'llPwd'");
    // The login and QQ views get a listener but no field, so unbind has nothing of theirs to
    // clear.
    view = finder.findRequiredView(source, R.id.login_loginBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.login_name = null;
    target.login_password = null;
    target.dl_mm = null;
    target.loginForgetBtn = null;
    target.llLogin = null;
    target.llPwd = null;
  }
}
