/*
 * Assigns FirstFragment's firstTb and firstVp from the ids first_tb and first_vp in the inflated
 * view, failing if either is missing or of another type, and sets both back to null in unbind.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class FirstFragment$$ViewBinder<T extends FirstFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first_tb, "field 'firstTb'");
    target.firstTb = finder.castView(view, R.id.first_tb, "field 'firstTb'");
    view = finder.findRequiredView(source, R.id.first_vp, "field 'firstVp'");
    target.firstVp = finder.castView(view, R.id.first_vp, "field 'firstVp'");
  }

  @Override public void unbind(T target) {
    target.firstTb = null;
    target.firstVp = null;
  }
}
