/*
 * Connects NewMainActivity's four annotated view fields to the inflated layout for ButterKnife.
 * Clicks on the search icon and on activity_main_gr go to onViewClicked through debounced
 * listeners, and unbind clears only the fields.
 */
package com.taldetec.melon.sixtynine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.taldetec.melon.sixtynine.R;

public class NewMainActivity$$ViewBinder<T extends com.taldetec.melon.sixtynine.activity.NewMainActivity>
  implements ButterKnife.ViewBinder<T>
{
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.activityMainVp = finder.castView(finder.findRequiredView(source, R.id.activity_main_vp, "field 'activityMainVp'"), R.id.activity_main_vp, "field 'activityMainVp'");
    target.activityMainTb = finder.castView(finder.findRequiredView(source, R.id.activity_main_tb, "field 'activityMainTb'"), R.id.activity_main_tb, "field 'activityMainTb'");
    // One lookup serves both the field and the click listener, which is why the error description
    // names both uses.
    View searchView = finder.findRequiredView(source, R.id.activity_main_ss, "field 'activityMainSs' and method 'onViewClicked'");
    target.activityMainSs = finder.castView(searchView, R.id.activity_main_ss, "field 'activityMainSs'");
    searchView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
    // This lookup is required, so a layout without main_title makes bind throw.
    target.main_title = finder.castView(finder.findRequiredView(source, R.id.main_title, "field 'main_title'"), R.id.main_title, "field 'main_title'");
    ((View)finder.findRequiredView(source, R.id.activity_main_gr, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // activity_main_gr has no field; its view is looked up only to attach this listener.
      public void doClick(View view)
      {
        target.onViewClicked(view);
      }
    });
  }
  
  /**
   * The listeners stay on their views; only the four field references are set to null.
   */
  public void unbind(T target)
  {
    target.activityMainVp = null;
    target.activityMainTb = null;
    target.activityMainSs = null;
    target.main_title = null;
  }
}
