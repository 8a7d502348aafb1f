/*
 * Binds a SixFragment to its layout. bind resolves nine required views into the fragment's fields.
 * The three item images and the back view each get a debouncing click listener that calls
 * onViewClicked(View) with the clicked view. The target switches on that view's id, so each
 * listener must pass along the view it was set on. unbind sets the same nine fields to null. If an
 * id is missing from the inflated layout, bind fails at that lookup and the fields after it stay
 * unset.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.taldetec.melon.sixtynine.R;

public class SixFragment$$ViewBinder<T extends SixFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_six_img, "field 'fragmentSixImg'");
    target.fragmentSixImg = finder.<ImageView>castView(view, R.id.fragment_six_img, "field 'fragmentSixImg'");
    view = finder.findRequiredView(source, R.id.fragment_six_icon, "field 'fragmentSixIcon'");
    target.fragmentSixIcon = finder.<ImageView>castView(view, R.id.fragment_six_icon, "field 'fragmentSixIcon'");
    view = finder.findRequiredView(source, R.id.fragment_six_title, "field 'fragmentSixTitle'");
    target.fragmentSixTitle = finder.<TextView>castView(view, R.id.fragment_six_title, "field 'fragmentSixTitle'");
    view = finder.findRequiredView(source, R.id.fragment_six_content, "field 'fragmentSixContent'");
    target.fragmentSixContent = finder.<TextView>castView(view, R.id.fragment_six_content, "field 'fragmentSixContent'");
    // Each item image gets its own listener instance, but all three call the same method; only the
    // view argument tells them apart.
    view = finder.findRequiredView(source, R.id.fragment_six_item_img1, "field 'fragmentSixItemImg1' and method 'onViewClicked'");
    target.fragmentSixItemImg1 = finder.<ImageView>castView(view, R.id.fragment_six_item_img1, "field 'fragmentSixItemImg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_six_item_img2, "field 'fragmentSixItemImg2' and method 'onViewClicked'");
    target.fragmentSixItemImg2 = finder.<ImageView>castView(view, R.id.fragment_six_item_img2, "field 'fragmentSixItemImg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_six_item_img3, "field 'fragmentSixItemImg3' and method 'onViewClicked'");
    target.fragmentSixItemImg3 = finder.<ImageView>castView(view, R.id.fragment_six_item_img3, "field 'fragmentSixItemImg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.middle, "field 'middle'");
    target.middle = finder.<LinearLayout>castView(view, R.id.middle, "field 'middle'");
    view = finder.findRequiredView(source, R.id.fragment_six_item_content, "field 'fragmentSixItemContent'");
    target.fragmentSixItemContent = finder.<TextView>castView(view, R.id.fragment_six_item_content, "field 'fragmentSixItemContent'");
    // The back view is looked up only to attach its click listener, so no field stores it.
    view = finder.findRequiredView(source, R.id.fragment_six_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the fragment's references are dropped; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.fragmentSixImg = null;
    target.fragmentSixIcon = null;
    target.fragmentSixTitle = null;
    target.fragmentSixContent = null;
    target.fragmentSixItemImg1 = null;
    target.fragmentSixItemImg2 = null;
    target.fragmentSixItemImg3 = null;
    target.middle = null;
    target.fragmentSixItemContent = null;
  }
}
