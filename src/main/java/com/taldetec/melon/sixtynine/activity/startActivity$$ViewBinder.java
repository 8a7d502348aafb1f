/*
 * Binds the start_tv view of a startActivity's layout into its field, failing through
 * findRequiredView if the view is missing, and clears the field again on unbind.
 */
package com.taldetec.melon.sixtynine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class startActivity$$ViewBinder<T extends startActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_tv, "field 'start_tv'");
    target.start_tv = finder.castView(view, R.id.start_tv, "field 'start_tv'");
  }

  @Override public void unbind(T target) {
    target.start_tv = null;
  }
}
