/*
 * Connects a SecondFragment to its inflated layout. bind looks up each required view by id in the
 * source and casts it into the matching field of the target. The three tab labels and the search
 * view also get a debouncing click listener that forwards the clicked view to onViewClicked(View).
 * unbind clears the four view fields but does not remove the listeners from the views. bind must
 * run before the fragment touches any of those fields, because they stay null until then.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.View.NoScrollViewPager;

public class SecondFragment$$ViewBinder<T extends SecondFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source. The description string names the
    // field and the method, so the failure message points at the binding that broke.
    view = finder.findRequiredView(source, R.id.two_gs, "field 'twoGs' and method 'onViewClicked'");
    target.twoGs = finder.<TextView>castView(view, R.id.two_gs, "field 'twoGs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.two_mt, "field 'twoMt' and method 'onViewClicked'");
    target.twoMt = finder.<TextView>castView(view, R.id.two_mt, "field 'twoMt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.two_jy, "field 'twoJy' and method 'onViewClicked'");
    target.twoJy = finder.<TextView>castView(view, R.id.two_jy, "field 'twoJy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.two_vp, "field 'twoVp'");
    target.twoVp = finder.<NoScrollViewPager>castView(view, R.id.two_vp, "field 'twoVp'");
    // The search view is wired for clicks only and no field holds it, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.two_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.twoGs = null;
    target.twoMt = null;
    target.twoJy = null;
    target.twoVp = null;
  }
}
