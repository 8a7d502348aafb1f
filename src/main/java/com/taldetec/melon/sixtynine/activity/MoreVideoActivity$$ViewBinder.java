/*
 * Connects a MoreVideoActivity to its inflated layout for ButterKnife. bind finds each annotated
 * view in source, casts it into the matching field of target, and sends clicks on the back button
 * and the retry view to target.onViewClicked. unbind later clears the field references. bind must
 * run after the layout is set, because every lookup is required.
 */
package com.taldetec.melon.sixtynine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.taldetec.melon.sixtynine.R;

public class MoreVideoActivity$$ViewBinder<T extends com.taldetec.melon.sixtynine.activity.MoreVideoActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not of the field's type. The quoted text names the member in that error message.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    target.newsDetailRecycle = finder.castView(finder.findRequiredView(source, R.id.news_detail_recycle, "field 'newsDetailRecycle'"), R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    target.all_progress = finder.castView(finder.findRequiredView(source, R.id.all_progress, "field 'all_progress'"), R.id.all_progress, "field 'all_progress'");
    target.allLoadFailRl = finder.castView(finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'"), R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.newsDetailRefresh = finder.castView(finder.findRequiredView(source, R.id.news_detail_refresh, "field 'newsDetailRefresh'"), R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    ((View)finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // The debouncing listener drops a repeat click that arrives before the previous one has been
      // handled. Both taps end in the same onViewClicked, which branches on the view id.
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    ((View)finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
  }
  
  /**
   * Only the five view fields are cleared; the two click listeners stay attached to their views.
   */
  public void unbind(T target)
  {
    target.titleName = null;
    target.newsDetailRecycle = null;
    target.all_progress = null;
    target.allLoadFailRl = null;
    target.newsDetailRefresh = null;
  }
}
