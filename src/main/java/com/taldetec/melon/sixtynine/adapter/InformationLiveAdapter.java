/*
 * Fills a RecyclerView either with news rows or with partner images, depending on which
 * constructor built the adapter. Each constructor sets only one of the two lists. A non-null
 * newsList selects the text block (time, title, content), which opens AllNewsDetailsActivity on
 * tap. Otherwise each row shows only a partner image loaded through ImageLoader. getItemCount and
 * onBindViewHolder make the same null check, so the count and the bound data come from the same
 * list.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.activity.AllNewsDetailsActivity;
import com.taldetec.melon.sixtynine.bean.JFSCBean;
import com.taldetec.melon.sixtynine.utils.image.ImageLoader;

import java.util.List;

public class InformationLiveAdapter extends RecyclerView.Adapter<InformationLiveAdapter.InforViewHolder> {
    /**
     * Set only by the two-argument constructor; whether it is null decides the mode in both
     * binding and counting.
     */
    List<JFSCBean.NewsBean> newsList;
    /**
     * Read only when newsList is null.
     */
    List<JFSCBean.PartnersBean> partnersList;

    Context context;

    public InformationLiveAdapter(List<JFSCBean.NewsBean> list, Context context) {
        this.newsList = list;
        this.context = context;
    }

    // the String parameter only selects this overload
    public InformationLiveAdapter(List<JFSCBean.PartnersBean> list, Context context, String s) {
        this.partnersList = list;
        this.context = context;
    }

    @Override
    public InforViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Both modes inflate the same item layout, and onBindViewHolder hides whichever part the
        // current mode does not use.
        View view = LayoutInflater.from(context).inflate(R.layout.item_jjfa, viewGroup, false);
        return new InforViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InforViewHolder inforViewHolder, final int position) {
        // Visibility is set for both parts on every bind, so a row shows exactly one of the text
        // block or the image, whatever the layout's initial state.
        if (newsList != null) {
            inforViewHolder.itemRl1.setVisibility(View.VISIBLE);
            inforViewHolder.itemImg.setVisibility(View.GONE);

            inforViewHolder.itemRl1Time.setText(newsList.get(position).getTime());
            inforViewHolder.itemRl1Title.setText(newsList.get(position).getAtitle());
            inforViewHolder.itemRl1Content.setText(newsList.get(position).getTitle());

            inforViewHolder.itemRl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AllNewsDetailsActivity.class);

                    // The detail URL is a fixed endpoint followed by the item's "by" value; "type"
                    // is sent as the string "1", not as an int.
                    intent.putExtra("news_detail", "http://newsportal.example/api/getnews/getNewsOrDetails?sub_channel=news&by=" + newsList.get(position).getBy());
                    intent.putExtra("type", "1");
                    context.startActivity(intent);

                }
            });

        } else {
            inforViewHolder.itemRl1.setVisibility(View.GONE);
            inforViewHolder.itemImg.setVisibility(View.VISIBLE);
            // Partner mode writes nothing to the text views; only the image at this position is
            // loaded into itemImg.
            ImageLoader.loadImage(context, partnersList.get(position).getImg(), inforViewHolder.itemImg);
        }

    }

    @Override
    public int getItemCount() {
        if (newsList != null) {
            return newsList.size();
        } else {
            // In partner mode the list given to that constructor must be non-null, or counting
            // fails here.
            return partnersList.size();
        }

    }


    class InforViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_rl1_time)
        TextView itemRl1Time;
        @Bind(R.id.item_rl1_title)
        TextView itemRl1Title;
        @Bind(R.id.item_rl1_content)
        TextView itemRl1Content;
        @Bind(R.id.item_rl1)
        RelativeLayout itemRl1;
        @Bind(R.id.item_img)
        ImageView itemImg;

        public InforViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
