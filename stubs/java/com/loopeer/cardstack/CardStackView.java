// Stand-in for loopeer's CardStackView (not served here): a vertical stack of cards built by a
// StackAdapter; tapping a card expands it and collapses the one expanded before.
package com.loopeer.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards sit in a plain vertical LinearLayout with no overlap, scrolling or animation, unlike the
 * library's view, which stacks its cards and animates expanding.
 */
public class CardStackView extends LinearLayout {
    public static abstract class ViewHolder {
        public View itemView;

        public ViewHolder(View view) {
            itemView = view;
        }

        public void onItemExpand(boolean expand) {
        }
    }

    private StackAdapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private int expandedPosition = -1;

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(StackAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        holders.clear();
        expandedPosition = -1;
        if (adapter == null) {
            return;
        }
        List<Object> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            ViewHolder holder = adapter.onCreateView(this, 0);
            holder.onItemExpand(false);
            adapter.bindView(data.get(i), i, holder);
            final int position = i;
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCardClick(position);
                }
            });
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    private void onCardClick(int position) {
        if (position == expandedPosition) {
            expandedPosition = -1;
            holders.get(position).onItemExpand(false);
            return;
        }
        if (expandedPosition >= 0) {
            holders.get(expandedPosition).onItemExpand(false);
        }
        expandedPosition = position;
        holders.get(position).onItemExpand(true);
    }
}
