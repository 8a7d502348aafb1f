/*
 * Binds TestFragment's single RecyclerView field from its required view and clears it again in
 * unbind. No click listeners are attached.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class TestFragment$$ViewBinder<T extends TestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.test_fragment_recycler, "field 'testFragmentRecycler'");
    target.testFragmentRecycler = finder.<RecyclerView>castView(view, R.id.test_fragment_recycler, "field 'testFragmentRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.testFragmentRecycler = null;
  }
}
