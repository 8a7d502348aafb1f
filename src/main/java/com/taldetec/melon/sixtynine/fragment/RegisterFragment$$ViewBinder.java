/*
 * Connects RegisterFragment's fields and click handling to its inflated form. bind finds each
 * required view by id in source and casts it into the target field. It also attaches debouncing
 * click listeners to the code button, the submit button and the agreement text, all forwarding to
 * target.onClick, which tells them apart by id. unbind clears the ten stored view fields to null.
 * Several field names differ from their ids, so a layout change must keep each id paired with the
 * field shown here.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.taldetec.melon.sixtynine.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // register_psd fills register_pwd, register_name fills register_tel, and register_codee fills
    // reg_code. The description strings name the field, so a missing id is reported in terms of
    // that field.
    view = finder.findRequiredView(source, R.id.register_psd, "field 'register_pwd'");
    target.register_pwd = finder.castView(view, R.id.register_psd, "field 'register_pwd'");
    view = finder.findRequiredView(source, R.id.register_name, "field 'register_tel'");
    target.register_tel = finder.castView(view, R.id.register_name, "field 'register_tel'");
    view = finder.findRequiredView(source, R.id.register_codee, "field 'reg_code'");
    target.reg_code = finder.castView(view, R.id.register_codee, "field 'reg_code'");
    // This view is both stored and clickable: startCountdown later disables and relabels it
    // through the stored field.
    view = finder.findRequiredView(source, R.id.register_getCode, "field 'register_getCode' and method 'onClick'");
    target.register_getCode = finder.castView(view, R.id.register_getCode, "field 'register_getCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    // The submit button is stored so createView can set its label, and its clicks take the
    // validation path in onClick.
    view = finder.findRequiredView(source, R.id.register_btn, "field 'register_btn' and method 'onClick'");
    target.register_btn = finder.castView(view, R.id.register_btn, "field 'register_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.register_xy_cb, "field 'register_xy_cb'");
    target.register_xy_cb = finder.castView(view, R.id.register_xy_cb, "field 'register_xy_cb'");
    view = finder.findRequiredView(source, R.id.ll_tel, "field 'llTel'");
    target.llTel = finder.castView(view, R.id.ll_tel, "field 'llTel'");
    view = finder.findRequiredView(source, R.id.ll_code, "field 'llCode'");
    target.llCode = finder.castView(view, R.id.ll_code, "field 'llCode'");
    view = finder.findRequiredView(source, R.id.ll_pwd, "field 'llPwd'");
    target.llPwd = finder.castView(view, R.id.ll_pwd, "field 'llPwd'");
    // The agreement text is not stored in a field, so it only gets a listener and unbind leaves it
    // alone.
    view = finder.findRequiredView(source, R.id.register_xt_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.register_pwd = null;
    target.register_tel = null;
    target.reg_code = null;
    target.register_getCode = null;
    target.title_name = null;
    target.register_btn = null;
    target.register_xy_cb = null;
    target.llTel = null;
    target.llCode = null;
    target.llPwd = null;
  }
}
