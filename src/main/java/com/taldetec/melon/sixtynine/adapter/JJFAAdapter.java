/*
 * Shows a fixed set of drawable banners, one per row, each opening AllNewsDetailsActivity with a
 * URL built from the matching title. images and titles are parallel arrays passed in by the
 * caller. Position n uses images[n] as the background and titles[n] in the link. The row count
 * comes from images alone.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.activity.AllNewsDetailsActivity;

public class JJFAAdapter extends RecyclerView.Adapter<JJFAAdapter.JJFAViewHolder> {
    Context context;
    Integer[] images;
    /**
     * Must be at least as long as images, because a tap on row n reads titles[n].
     */
    String[] titles;


    public JJFAAdapter(Integer[] images, Context context, String[] titles) {
        this.images = images;
        this.context = context;
        this.titles = titles;
    }

    @Override
    public JJFAViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jjfa, viewGroup, false);
        return new JJFAViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JJFAViewHolder holder, final int position) {

        // Made visible on every bind rather than relying on the visibility set in the shared item
        // layout.
        holder.itemImg2.setVisibility(View.VISIBLE);
        // Each Integer is unboxed to a drawable resource id, so a null element in images fails
        // here.
        holder.itemImg2.setBackgroundResource(images[position]);
        holder.itemImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                // The title is appended to a fixed endpoint and "type" is sent as the string "1",
                // matching the extras the other adapters send to the same activity.
                intent.putExtra("news_detail", "http://newsportal.example/api/getnews/getOf?title=" + titles[position]);
                intent.putExtra("type", "1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        // Only images decides the count; for example 4 images and 4 titles give 4 rows.
        return images.length;


    }


    class JJFAViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_img2)
        ImageView itemImg2;

        public JJFAViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
