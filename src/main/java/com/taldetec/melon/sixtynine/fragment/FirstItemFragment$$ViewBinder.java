/*
 * Assigns FirstItemFragment's tab bar, pager and two RecyclerViews from their layout ids, each
 * lookup failing if the view is absent or of the wrong type, and sets all four back to null in
 * unbind.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class FirstItemFragment$$ViewBinder<T extends FirstItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.first_item_tb, "field 'firstItemTb'");
    target.firstItemTb = finder.castView(view, R.id.first_item_tb, "field 'firstItemTb'");
    view = finder.findRequiredView(source, R.id.first_item_vp, "field 'firstItemVp'");
    target.firstItemVp = finder.castView(view, R.id.first_item_vp, "field 'firstItemVp'");
    // Both recyclers are required, so the layout must contain first_item_recycler and
    // first_item_hz_recycler even when one list has nothing to show.
    view = finder.findRequiredView(source, R.id.first_item_recycler, "field 'firstItemRecycler'");
    target.firstItemRecycler = finder.castView(view, R.id.first_item_recycler, "field 'firstItemRecycler'");
    view = finder.findRequiredView(source, R.id.first_item_hz_recycler, "field 'firstItemHzRecycler'");
    target.firstItemHzRecycler = finder.castView(view, R.id.first_item_hz_recycler, "field 'firstItemHzRecycler'");
  }

  /**
   * After unbind the fragment's view fields are null, so any later code touching them would throw
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.firstItemTb = null;
    target.firstItemVp = null;
    target.firstItemRecycler = null;
    target.firstItemHzRecycler = null;
  }
}
