/*
 * Shows search history as a RecyclerView list, one TextView per History entry, and opens
 * SearchResultActivity with the tapped entry's search name. The adapter keeps the list and Context
 * handed in by the caller. setHistories swaps the list and redraws every row. MViewHolder fills
 * its TextView through ButterKnife when it is created.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.activity.SearchResultActivity;
import com.taldetec.melon.sixtynine.bean.dao.History;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MViewHolder> {
    List<History> histories;
    Context context;

    public HistoryAdapter(List<History> list, Context context) {
        this.histories = list;
        this.context = context;
    }

    /**
     * The list is stored by reference, not copied; notifyDataSetChanged is needed so the
     * RecyclerView re-reads getItemCount and rebinds rows instead of showing the old entries.
     */
    public void setHistories(List<History> histories) {
        this.histories = histories;
        notifyDataSetChanged();
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history, null);
        return new MViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MViewHolder mViewHolder, final int position) {
        mViewHolder.historyItem.setText(histories.get(position).getSearchName());
        mViewHolder.historyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchResultActivity.class);
                // The name is read from the list again when the tap happens and sent under the
                // "searchTitle" key, the only extra this intent carries.
                context.startActivity(intent.putExtra("searchTitle",histories.get(position).getSearchName()));

            }
        });
    }

    @Override
    public int getItemCount() {
        // Both constructor and setHistories must pass a non-null list, since the count is taken
        // directly from its size.
        return histories.size();
    }

    class MViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.history_item)
        TextView historyItem;

        public MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
