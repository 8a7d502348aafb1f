/*
 * Binds ThirdFragment's RecyclerView field from the required three_recycler view. It attaches a
 * debouncing listener to three_search that calls the no-argument onViewClicked. unbind clears only
 * the recycler field, because the search view is never stored.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.taldetec.melon.sixtynine.R;

public class ThirdFragment$$ViewBinder<T extends ThirdFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.three_recycler, "field 'threeRecycler'");
    target.threeRecycler = finder.<RecyclerView>castView(view, R.id.three_recycler, "field 'threeRecycler'");
    view = finder.findRequiredView(source, R.id.three_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.threeRecycler = null;
  }
}
