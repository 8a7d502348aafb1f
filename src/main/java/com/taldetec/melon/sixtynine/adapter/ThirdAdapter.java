/*
 * Renders a card stack of JFBBean items. The stack calls onCreateView to inflate a card and wrap
 * it in a CardItem, then calls bindView to pass each item to that holder. Each card shows its
 * inner RecyclerView only while expanded.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopeer.cardstack.CardStackView;
import com.loopeer.cardstack.StackAdapter;
import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.bean.JFBBean;

public class ThirdAdapter extends StackAdapter<JFBBean> {
    Context context;

    /**
     * The cast holds because onCreateView returns only CardItem holders.
     */
    @Override
    public void bindView(JFBBean data, int position, CardStackView.ViewHolder holder) {
        ((CardItem) holder).bindData(data, position);
    }

    @Override
    protected CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the stack adds the card to parent rather than the inflater.
        View v = getLayoutInflater().inflate(R.layout.item_card, parent, false);
        return new CardItem(v, context);
    }

    static class CardItem extends CardStackView.ViewHolder {

        @Bind(R.id.item_card_img)
        ImageView itemCardImg;
        @Bind(R.id.item_card_title)
        TextView itemCardTitle;
        @Bind(R.id.item_card_more)
        ImageView itemCardMore;
        @Bind(R.id.item_card_recycler)
        RecyclerView itemCardRecycler;
        @Bind(R.id.item_card_ll)
        LinearLayout item_card_ll;
        NewsDetailAdapter adapter;
        private Context context;

        public CardItem(View view, Context context) {
            super(view);
            this.context = context;
            ButterKnife.bind(this, view);
        }

        /**
         * Called by the stack when this card opens or closes; GONE hides the inner list so that it
         * takes no space in the collapsed card.
         */
        @Override
        public void onItemExpand(boolean expand) {
            itemCardRecycler.setVisibility(expand ? View.VISIBLE : View.GONE);
        }

        public void bindData(JFBBean data, int position) {
            // A new layout manager is created on every bind and the holder's own adapter field is
            // attached; data and position are not read in this method.
            itemCardRecycler.setLayoutManager(new LinearLayoutManager(context));
            itemCardRecycler.setAdapter(adapter);
            itemCardMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
