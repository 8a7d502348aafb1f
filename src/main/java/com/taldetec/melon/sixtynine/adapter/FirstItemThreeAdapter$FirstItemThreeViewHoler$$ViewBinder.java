/*
 * Binds the twenty views of one item_first_three row into a FirstItemThreeViewHoler's fields and
 * clears them again. bind looks up each id with findRequiredView, which fails if the layout lacks
 * that id. castView then converts the view to the field's declared type, so a type mismatch also
 * fails at bind time. unbind sets every one of those fields back to null.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class FirstItemThreeAdapter$FirstItemThreeViewHoler$$ViewBinder<T extends FirstItemThreeAdapter.FirstItemThreeViewHoler> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind(this, itemView) in the holder constructor, with the row's
   * itemView as source; each quoted string names the field in any failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // rl1 block: image, title, content and time, then the rl1 container itself.
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_img, "field 'itemFirstThreeRl1Img'");
    target.itemFirstThreeRl1Img = finder.castView(view, R.id.item_first_three_rl1_img, "field 'itemFirstThreeRl1Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'");
    target.itemFirstThreeRl1Title = finder.castView(view, R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_content, "field 'itemFirstThreeRl1Content'");
    target.itemFirstThreeRl1Content = finder.castView(view, R.id.item_first_three_rl1_content, "field 'itemFirstThreeRl1Content'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1_time, "field 'itemFirstThreeRl1Time'");
    target.itemFirstThreeRl1Time = finder.castView(view, R.id.item_first_three_rl1_time, "field 'itemFirstThreeRl1Time'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'");
    target.itemFirstThreeRl1 = finder.castView(view, R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'");
    // ll2 block: image, time and name, then its container.
    view = finder.findRequiredView(source, R.id.item_first_three_ll2_img, "field 'itemFirstThreeLl2Img'");
    target.itemFirstThreeLl2Img = finder.castView(view, R.id.item_first_three_ll2_img, "field 'itemFirstThreeLl2Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll2_time, "field 'itemFirstThreeLl2Time'");
    target.itemFirstThreeLl2Time = finder.castView(view, R.id.item_first_three_ll2_time, "field 'itemFirstThreeLl2Time'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll2_name, "field 'itemFirstThreeLl2Name'");
    target.itemFirstThreeLl2Name = finder.castView(view, R.id.item_first_three_ll2_name, "field 'itemFirstThreeLl2Name'");
    view = finder.findRequiredView(source, R.id.item_first_three_ll2, "field 'itemFirstThreeLl2'");
    target.itemFirstThreeLl2 = finder.castView(view, R.id.item_first_three_ll2, "field 'itemFirstThreeLl2'");
    // rl3 block: icon, title, image, content and time, then its container, which castView turns
    // into the LinearLayout the field declares.
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_icon, "field 'itemFirstThreeRl3Icon'");
    target.itemFirstThreeRl3Icon = finder.castView(view, R.id.item_first_three_rl3_icon, "field 'itemFirstThreeRl3Icon'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_title, "field 'itemFirstThreeRl3Title'");
    target.itemFirstThreeRl3Title = finder.castView(view, R.id.item_first_three_rl3_title, "field 'itemFirstThreeRl3Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_img, "field 'itemFirstThreeRl3Img'");
    target.itemFirstThreeRl3Img = finder.castView(view, R.id.item_first_three_rl3_img, "field 'itemFirstThreeRl3Img'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_content, "field 'itemFirstThreeRl3Content'");
    target.itemFirstThreeRl3Content = finder.castView(view, R.id.item_first_three_rl3_content, "field 'itemFirstThreeRl3Content'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3_time, "field 'itemFirstThreeRl3Time'");
    target.itemFirstThreeRl3Time = finder.castView(view, R.id.item_first_three_rl3_time, "field 'itemFirstThreeRl3Time'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl3, "field 'itemFirstThreeRl3'");
    target.itemFirstThreeRl3 = finder.castView(view, R.id.item_first_three_rl3, "field 'itemFirstThreeRl3'");
    // cv4 block: the selectable title and its container.
    view = finder.findRequiredView(source, R.id.item_first_three_cv4_title, "field 'itemFirstThreeCv4Title'");
    target.itemFirstThreeCv4Title = finder.castView(view, R.id.item_first_three_cv4_title, "field 'itemFirstThreeCv4Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_cv4, "field 'itemFirstThreeCv4'");
    target.itemFirstThreeCv4 = finder.castView(view, R.id.item_first_three_cv4, "field 'itemFirstThreeCv4'");
    // rl5 block: title and container.
    view = finder.findRequiredView(source, R.id.item_first_three_rl5_title, "field 'itemFirstThreeRl5Title'");
    target.itemFirstThreeRl5Title = finder.castView(view, R.id.item_first_three_rl5_title, "field 'itemFirstThreeRl5Title'");
    view = finder.findRequiredView(source, R.id.item_first_three_rl5, "field 'itemFirstThreeRl5'");
    target.itemFirstThreeRl5 = finder.castView(view, R.id.item_first_three_rl5, "field 'itemFirstThreeRl5'");
    // Row-wide container that the adapter uses as the click target for types 1 to 3.
    view = finder.findRequiredView(source, R.id.item_first_all_rl, "field 'itemFirstAllRl'");
    target.itemFirstAllRl = finder.castView(view, R.id.item_first_all_rl, "field 'itemFirstAllRl'");
  }

  /**
   * Nulls exactly the fields set in bind, in the same order, so the holder stops referencing the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.itemFirstThreeRl1Img = null;
    target.itemFirstThreeRl1Title = null;
    target.itemFirstThreeRl1Content = null;
    target.itemFirstThreeRl1Time = null;
    target.itemFirstThreeRl1 = null;
    target.itemFirstThreeLl2Img = null;
    target.itemFirstThreeLl2Time = null;
    target.itemFirstThreeLl2Name = null;
    target.itemFirstThreeLl2 = null;
    target.itemFirstThreeRl3Icon = null;
    target.itemFirstThreeRl3Title = null;
    target.itemFirstThreeRl3Img = null;
    target.itemFirstThreeRl3Content = null;
    target.itemFirstThreeRl3Time = null;
    target.itemFirstThreeRl3 = null;
    target.itemFirstThreeCv4Title = null;
    target.itemFirstThreeCv4 = null;
    target.itemFirstThreeRl5Title = null;
    target.itemFirstThreeRl5 = null;
    target.itemFirstAllRl = null;
  }
}
