/*
 * Connects the single ImageView of a JJFA row to JJFAViewHolder: bind finds the required view by
 * id and casts it into itemImg2, and unbind nulls that field again.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class JJFAAdapter$JJFAViewHolder$$ViewBinder<T extends JJFAAdapter.JJFAViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_img2, "field 'itemImg2'");
    target.itemImg2 = finder.castView(view, R.id.item_img2, "field 'itemImg2'");
  }

  @Override public void unbind(T target) {
    target.itemImg2 = null;
  }
}
