/*
 * Attaches the five views of a news-or-partner row to InforViewHolder: bind finds each required
 * view by id and casts it to the type of the matching field, and unbind sets every one of those
 * fields back to null. The holder can then reach the time, title and content texts, their
 * container itemRl1 and the image itemImg without further lookups.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class InformationLiveAdapter$InforViewHolder$$ViewBinder<T extends InformationLiveAdapter.InforViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the description ButterKnife reports if this id is absent from the
    // row, and castView fails the bind if the found view does not match the field's declared type.
    view = finder.findRequiredView(source, R.id.item_rl1_time, "field 'itemRl1Time'");
    target.itemRl1Time = finder.castView(view, R.id.item_rl1_time, "field 'itemRl1Time'");
    view = finder.findRequiredView(source, R.id.item_rl1_title, "field 'itemRl1Title'");
    target.itemRl1Title = finder.castView(view, R.id.item_rl1_title, "field 'itemRl1Title'");
    view = finder.findRequiredView(source, R.id.item_rl1_content, "field 'itemRl1Content'");
    target.itemRl1Content = finder.castView(view, R.id.item_rl1_content, "field 'itemRl1Content'");
    view = finder.findRequiredView(source, R.id.item_rl1, "field 'itemRl1'");
    target.itemRl1 = finder.castView(view, R.id.item_rl1, "field 'itemRl1'");
    view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
    target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
  }

  @Override public void unbind(T target) {
    target.itemRl1Time = null;
    target.itemRl1Title = null;
    target.itemRl1Content = null;
    target.itemRl1 = null;
    target.itemImg = null;
  }
}
