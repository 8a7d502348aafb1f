/*
 * Connects the history row's TextView to MViewHolder: bind looks up the required view by id and
 * casts it into historyItem, and unbind clears that field so the holder no longer references the
 * view.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class HistoryAdapter$MViewHolder$$ViewBinder<T extends HistoryAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.history_item, "field 'historyItem'");
    target.historyItem = finder.castView(view, R.id.history_item, "field 'historyItem'");
  }

  @Override public void unbind(T target) {
    target.historyItem = null;
  }
}
