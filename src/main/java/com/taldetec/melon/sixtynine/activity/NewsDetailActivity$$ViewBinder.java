/*
 * Connects a NewsDetailActivity to its inflated layout for ButterKnife. bind finds each annotated
 * view in source, casts it into the matching field of target, and sends clicks on the back button
 * and the retry view to target.onViewClicked. unbind clears the field references afterwards. Every
 * lookup is required, so bind must follow setContentView.
 */
package com.taldetec.melon.sixtynine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.taldetec.melon.sixtynine.R;

public class NewsDetailActivity$$ViewBinder<T extends com.taldetec.melon.sixtynine.activity.NewsDetailActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // does not match the field's type. The quoted text names the member in that message.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    target.newsDetailRecycle = finder.castView(finder.findRequiredView(source, R.id.news_detail_recycle, "field 'newsDetailRecycle'"), R.id.news_detail_recycle, "field 'newsDetailRecycle'");
    target.allProgress = finder.castView(finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'"), R.id.all_progress, "field 'allProgress'");
    target.allLoadFailRl = finder.castView(finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'"), R.id.all_load_fail_rl, "field 'allLoadFailRl'");
    target.newsDetailRefresh = finder.castView(finder.findRequiredView(source, R.id.news_detail_refresh, "field 'newsDetailRefresh'"), R.id.news_detail_refresh, "field 'newsDetailRefresh'");
    ((View)finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // Repeat clicks that arrive before the previous one has been handled are dropped. Both taps
      // reach the same onViewClicked, which tells them apart by view id.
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
   * Clears the five view fields only; the two click listeners remain set on their views.
   */
  public void unbind(T target)
  {
    target.titleName = null;
    target.newsDetailRecycle = null;
    target.allProgress = null;
    target.allLoadFailRl = null;
    target.newsDetailRefresh = null;
  }
}
