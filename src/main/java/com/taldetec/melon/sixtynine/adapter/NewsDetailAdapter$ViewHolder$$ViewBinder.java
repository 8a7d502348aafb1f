/*
 * Attaches all fourteen views of the news-detail row to NewsDetailAdapter.ViewHolder. These are
 * the image, title and content of block 1, the title and time of block 2, the titles and contents
 * of blocks 3 and 4, the four block containers, and commentLl. bind looks each one up by id as a
 * required view and casts it to the declared field type. unbind sets all fourteen fields back to
 * null, so the holder stops referencing the views.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class NewsDetailAdapter$ViewHolder$$ViewBinder<T extends NewsDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain each id even for blocks a given type
   * never shows; one missing id fails the whole bind and reports the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_rl1_img, "field 'itemRl1Img'");
    target.itemRl1Img = finder.castView(view, R.id.item_rl1_img, "field 'itemRl1Img'");
    view = finder.findRequiredView(source, R.id.item_rl1_title, "field 'itemRl1Title'");
    target.itemRl1Title = finder.castView(view, R.id.item_rl1_title, "field 'itemRl1Title'");
    view = finder.findRequiredView(source, R.id.item_rl1_content, "field 'itemRl1Content'");
    target.itemRl1Content = finder.castView(view, R.id.item_rl1_content, "field 'itemRl1Content'");
    view = finder.findRequiredView(source, R.id.item_rl1, "field 'itemRl1'");
    target.itemRl1 = finder.castView(view, R.id.item_rl1, "field 'itemRl1'");
    view = finder.findRequiredView(source, R.id.item_rl2_title, "field 'itemRl2Title'");
    target.itemRl2Title = finder.castView(view, R.id.item_rl2_title, "field 'itemRl2Title'");
    view = finder.findRequiredView(source, R.id.item_rl2_time, "field 'itemRl2Time'");
    target.itemRl2Time = finder.castView(view, R.id.item_rl2_time, "field 'itemRl2Time'");
    view = finder.findRequiredView(source, R.id.item_rl2, "field 'itemRl2'");
    target.itemRl2 = finder.castView(view, R.id.item_rl2, "field 'itemRl2'");
    view = finder.findRequiredView(source, R.id.item_rl3_title, "field 'itemRl3Title'");
    target.itemRl3Title = finder.castView(view, R.id.item_rl3_title, "field 'itemRl3Title'");
    view = finder.findRequiredView(source, R.id.item_rl3_content, "field 'itemRl3Content'");
    target.itemRl3Content = finder.castView(view, R.id.item_rl3_content, "field 'itemRl3Content'");
    // itemRl3 is cast into a LinearLayout field while the other three containers go into
    // RelativeLayout fields, so the layout's view classes must match each field.
    view = finder.findRequiredView(source, R.id.item_rl3, "field 'itemRl3'");
    target.itemRl3 = finder.castView(view, R.id.item_rl3, "field 'itemRl3'");
    view = finder.findRequiredView(source, R.id.item_rl4_title, "field 'itemRl4Title'");
    target.itemRl4Title = finder.castView(view, R.id.item_rl4_title, "field 'itemRl4Title'");
    view = finder.findRequiredView(source, R.id.item_rl4_content, "field 'itemRl4Content'");
    target.itemRl4Content = finder.castView(view, R.id.item_rl4_content, "field 'itemRl4Content'");
    view = finder.findRequiredView(source, R.id.item_rl4, "field 'itemRl4'");
    target.itemRl4 = finder.castView(view, R.id.item_rl4, "field 'itemRl4'");
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'");
    // commentLl is cast into a RelativeLayout field.
    target.commentLl = finder.castView(view, R.id.comment_ll, "field 'commentLl'");
  }

  /**
   * Each field assigned in bind is cleared here, in the same order.
   */
  @Override public void unbind(T target) {
    target.itemRl1Img = null;
    target.itemRl1Title = null;
    target.itemRl1Content = null;
    target.itemRl1 = null;
    target.itemRl2Title = null;
    target.itemRl2Time = null;
    target.itemRl2 = null;
    target.itemRl3Title = null;
    target.itemRl3Content = null;
    target.itemRl3 = null;
    target.itemRl4Title = null;
    target.itemRl4Content = null;
    target.itemRl4 = null;
    target.commentLl = null;
  }
}
