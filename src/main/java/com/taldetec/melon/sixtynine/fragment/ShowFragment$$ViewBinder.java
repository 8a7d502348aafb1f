/*
 * Binds a ShowFragment to its layout. bind fills the image field and the text field from required
 * views. Clicks on the show_more view go to the no-argument onViewClicked through a debouncing
 * listener, which ignores rapid repeat taps. unbind nulls the two fields; the clickable view has
 * no field, so there is nothing to clear for it.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.taldetec.melon.sixtynine.R;

public class ShowFragment$$ViewBinder<T extends ShowFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.show_img, "field 'showImg'");
    target.showImg = finder.<ImageView>castView(view, R.id.show_img, "field 'showImg'");
    view = finder.findRequiredView(source, R.id.show_content, "field 'showContent'");
    target.showContent = finder.<TextView>castView(view, R.id.show_content, "field 'showContent'");
    view = finder.findRequiredView(source, R.id.show_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.showImg = null;
    target.showContent = null;
  }
}
