/*
 * Shows NewsBean items in one of two row styles chosen by layoutType. Style "1" shows a clickable
 * title that opens ContentActivity with the item's content, and style "2" shows a title with an
 * image loaded through ImageLoader. Both styles live in the same video_item layout, and the unused
 * one is hidden. The RecyclerView callbacks delegate to inflateHolder and bindHolder.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.activity.ContentActivity;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.utils.image.ImageLoader;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {
    Context context;
    List<NewsBean> newsList;
    String layoutType;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return this.inflateHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because inflateHolder is the only source of holders for this adapter.
        this.bindHolder((MViewHolder) viewHolder, position);
    }

    public MViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        return new MViewHolder(view);
    }

    public void bindHolder(MViewHolder holder, final int position) {
        // TextUtils.equals accepts null; any value other than "1" or "2" skips both branches and
        // leaves a recycled holder's visibility and text as it was last bound.
        if (TextUtils.equals("1", layoutType)) {
            // Both containers are set on every bind because holders are recycled; a holder last
            // used for style "2" would otherwise keep that row visible.
            holder.itemVideoRl1.setVisibility(View.VISIBLE);
            holder.itemVideoRl2.setVisibility(View.GONE);
            holder.videoItemTitle.setText(newsList.get(position).getTitle());
            holder.videoItemTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ContentActivity.class);
                    intent.putExtra("content", newsList.get(position).getContent());
                    intent.putExtra("title", "队员介绍");
                    context.startActivity(intent);
                }
            });
        } else if (TextUtils.equals("2", layoutType)) {
            holder.itemVideoRl2.setVisibility(View.VISIBLE);
            holder.itemVideoRl1.setVisibility(View.GONE);
            holder.itemVideoRl2Title.setText(newsList.get(position).getTitle());
            ImageLoader.loadImage(context, newsList.get(position).getImg(), holder.itemVideoRl2Img);
        }


    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    class MViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.video_item_title)
        TextView videoItemTitle;
        @Bind(R.id.item_video_rl1)
        RelativeLayout itemVideoRl1;
        @Bind(R.id.item_video_rl2_img)
        ImageView itemVideoRl2Img;
        @Bind(R.id.item_video_rl2_title)
        TextView itemVideoRl2Title;
        @Bind(R.id.item_video_rl2)
        RelativeLayout itemVideoRl2;
        @Bind(R.id.sp_item)
        RelativeLayout spItem;

        public MViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
