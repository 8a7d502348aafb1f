/*
 * Backs a RecyclerView whose rows inflate item_vp and hold twenty-nine bound views in four
 * LinearLayout groups. The row count follows newsList, and both RecyclerView callbacks delegate to
 * inflateHolder and bindHolder.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.bean.NewsBean;

import java.util.List;

public class VpAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount reads its size on every layout pass, so the rows follow a change to this list
     * only after a notify call.
     */
    List<NewsBean> newsList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return this.inflateHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because inflateHolder creates every holder this adapter returns.
        this.bindHolder((VpViewHolder) viewHolder, position);
    }

    public VpViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so no Context field is needed; with
        // attachToRoot false, the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vp, parent, false);
        return new VpViewHolder(view);
    }

    public void bindHolder(VpViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the adapter that created it.
     */
    class VpViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each declared type must match the view in item_vp, because the generated binder casts
         * every found view to it.
         */
        @Bind(R.id.item_vp_ll1_pm)
        TextView itemVpLl1Pm;
        @Bind(R.id.item_vp_ll1_qd_img)
        ImageView itemVpLl1QdImg;
        @Bind(R.id.item_vp_ll1_qd)
        TextView itemVpLl1Qd;
        @Bind(R.id.item_vp_ll1_s)
        TextView itemVpLl1S;
        @Bind(R.id.item_vp_ll1_s_value)
        TextView itemVpLl1SValue;
        @Bind(R.id.item_vp_ll1_f)
        TextView itemVpLl1F;
        @Bind(R.id.item_vp_ll1_f_value)
        TextView itemVpLl1FValue;
        @Bind(R.id.item_vp_ll1_sl)
        TextView itemVpLl1Sl;
        @Bind(R.id.item_vp_ll1_sl_value)
        TextView itemVpLl1SlValue;
        @Bind(R.id.item_vp_ll1)
        LinearLayout itemVpLl1;
        @Bind(R.id.item_vp_ll2_pm)
        TextView itemVpLl2Pm;
        @Bind(R.id.item_vp_ll2_qy_img)
        ImageView itemVpLl2QyImg;
        @Bind(R.id.item_vp_ll2_qy_name)
        TextView itemVpLl2QyName;
        @Bind(R.id.item_vp_ll2_qd_name)
        TextView itemVpLl2QdName;
        @Bind(R.id.item_vp_ll2_qy_df)
        TextView itemVpLl2QyDf;
        @Bind(R.id.item_vp_ll2)
        LinearLayout itemVpLl2;
        @Bind(R.id.item_vp_ll3_pm)
        TextView itemVpLl3Pm;
        @Bind(R.id.item_vp_ll3_qd_img)
        ImageView itemVpLl3QdImg;
        @Bind(R.id.item_vp_ll3_qd)
        TextView itemVpLl3Qd;
        @Bind(R.id.item_vp_ll3_value)
        TextView itemVpLl3Value;
        @Bind(R.id.item_vp_ll3)
        LinearLayout itemVpLl3;
        @Bind(R.id.item_vp_ll4_pm)
        TextView itemVpLl4Pm;
        @Bind(R.id.item_vp_ll4_qd_img)
        ImageView itemVpLl4QdImg;
        @Bind(R.id.item_vp_ll4_qd_name)
        TextView itemVpLl4QdName;
        @Bind(R.id.item_vp_ll4_s)
        TextView itemVpLl4S;
        @Bind(R.id.item_vp_ll4_f)
        TextView itemVpLl4F;
        @Bind(R.id.item_vp_ll4_jq)
        TextView itemVpLl4Jq;
        @Bind(R.id.item_vp_ll4_jf)
        TextView itemVpLl4Jf;
        @Bind(R.id.item_vp_ll4)
        LinearLayout itemVpLl4;

        public VpViewHolder(View view) {
            super(view);
            // Binding in the constructor sets every field before inflateHolder returns the holder,
            // or construction throws if an id is missing.
            ButterKnife.bind(this, view);
        }
    }
}
