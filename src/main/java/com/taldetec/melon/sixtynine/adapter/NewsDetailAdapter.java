/*
 * Renders news rows in one of three layouts chosen by the type string, using one shared item that
 * holds four blocks and shows one of them. The caller supplies newsList and a row cap; when
 * newsList is null the adapter falls back to scList, which starts empty. Type "1" shows a title,
 * HTML content with inline images through HtmlImageGetter, and a picture through ImageLoader.
 * Types "2" and "3" attach a tap that opens AllNewsDetailsActivity for the item's id.
 * onBindViewHolder is called only for the positions getItemCount reports.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.activity.AllNewsDetailsActivity;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.bean.ScBean;
import com.taldetec.melon.sixtynine.utils.HtmlImageGetter;
import com.taldetec.melon.sixtynine.utils.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailAdapter extends RecyclerView.Adapter<NewsDetailAdapter.ViewHolder> {
    Context context;
    List<NewsBean> newsList;
    /**
     * Compared against "1", "2" and "3"; the newsList branch calls type.equals, so type must be
     * non-null there, while the scList branch uses TextUtils.equals, which accepts null.
     */
    String type;
    /**
     * Initialized empty and not filled by the constructor; with newsList null, getItemCount
     * reports its size, so binding only ever indexes positions it holds.
     */
    List<ScBean> scList = new ArrayList<>();
    int maxItems;


    /**
     * maxItems is the row cap, and 0 means no cap. list may be null only if scList is to supply
     * the rows.
     */
    public NewsDetailAdapter(Context context, List<NewsBean> list, String type, int maxItems, int z) {
        // The list is stored as given, not copied.
        this.context = context;
        this.newsList = list;
        this.type = type;
        this.maxItems = maxItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_detail, viewGroup, false);
        return new ViewHolder(view);
    }

    private int limit = 600;

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        if (newsList != null) {
            if (type.equals("1")) {
                viewHolder.itemRl3.setVisibility(View.GONE);
                viewHolder.itemRl1.setVisibility(View.VISIBLE);
                viewHolder.itemRl2.setVisibility(View.GONE);
                viewHolder.itemRl4.setVisibility(View.GONE);

                viewHolder.itemRl1Title.setText(newsList.get(position).getTitle());
                // Html.fromHtml turns the content into styled text, the HtmlImageGetter is given
                // the target TextView to supply drawables for img tags, and the null tag handler
                // leaves unknown tags unprocessed.
                viewHolder.itemRl1Content.setText(Html.fromHtml(newsList.get(position).getContent(),
                        new HtmlImageGetter(viewHolder.itemRl1Content, context), null));
                // Only type "1" loads a picture; types "2" and "3" leave itemRl1Img untouched
                // inside a hidden block.
                ImageLoader.loadImage(context, newsList.get(position).getImg(), viewHolder.itemRl1Img);
            } else if (type.equals("2")) {
                viewHolder.itemRl3.setVisibility(View.GONE);
                viewHolder.itemRl1.setVisibility(View.GONE);
                viewHolder.itemRl2.setVisibility(View.VISIBLE);
                viewHolder.itemRl4.setVisibility(View.GONE);

                viewHolder.itemRl2Title.setText(newsList.get(position).getTitle());
                viewHolder.itemRl2Time.setText(newsList.get(position).getTime());
                viewHolder.itemRl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        // The article URL is a fixed endpoint followed by the item's id, and
                        // "type" is sent as the string "1" whatever this adapter's own type is.
                        intent.putExtra("news_detail", "http://newsportal.example/api/mixed/art?id=" + newsList.get(position).getId());
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                });
            } else if (type.equals("3")) {
                // Type "3" shows a title and HTML content like type "1" but no picture, and its
                // tap opens the same article URL as type "2".
                viewHolder.itemRl3.setVisibility(View.VISIBLE);
                viewHolder.itemRl1.setVisibility(View.GONE);
                viewHolder.itemRl2.setVisibility(View.GONE);
                viewHolder.itemRl4.setVisibility(View.GONE);
                viewHolder.itemRl3Title.setText(newsList.get(position).getTitle());
                viewHolder.itemRl3Content.setText(Html.fromHtml(newsList.get(position).getContent(),
                        new HtmlImageGetter(viewHolder.itemRl3Content, context), null));
                viewHolder.itemRl3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        intent.putExtra("news_detail", "http://newsportal.example/api/mixed/art?id=" + newsList.get(position).getId());
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            ScBean scBean = scList.get(position);
            // In this branch only visibility changes, and types "2" and "3" share block 2 here,
            // while in the newsList branch type "3" uses block 3.
            if (TextUtils.equals("1", type)) {
                viewHolder.itemRl2.setVisibility(View.GONE);
                viewHolder.itemRl1.setVisibility(View.VISIBLE);
                viewHolder.itemRl3.setVisibility(View.GONE);
            } else if (TextUtils.equals("2", type) || TextUtils.equals("3", type)) {
                viewHolder.itemRl2.setVisibility(View.VISIBLE);
                viewHolder.itemRl1.setVisibility(View.GONE);
                viewHolder.itemRl3.setVisibility(View.GONE);
            }

        }
    }


    // a maxItems of 0 means no limit
    @Override
    public int getItemCount() {
        if (newsList != null) {
            // Example: with 10 items and maxItems 3 the count is 3; with maxItems 0 or 20 it is
            // 10.
            if (newsList.size() > maxItems && maxItems != 0) {
                return maxItems;
            } else {
                return newsList.size();
            }
        } else {
            if (scList.size() > maxItems && maxItems != 0) {
                return maxItems;
            } else {
                return scList.size();
            }
        }
    }


    /**
     * Holds every block of the shared item; the newsList branch shows one of blocks 1 to 3 and
     * hides the rest, including block 4.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_rl1_img)
        ImageView itemRl1Img;
        @Bind(R.id.item_rl1_title)
        TextView itemRl1Title;
        @Bind(R.id.item_rl1_content)
        TextView itemRl1Content;
        @Bind(R.id.item_rl1)
        RelativeLayout itemRl1;
        @Bind(R.id.item_rl2_title)
        TextView itemRl2Title;
        @Bind(R.id.item_rl2_time)
        TextView itemRl2Time;
        @Bind(R.id.item_rl2)
        RelativeLayout itemRl2;
        @Bind(R.id.item_rl3_title)
        TextView itemRl3Title;
        @Bind(R.id.item_rl3_content)
        TextView itemRl3Content;
        @Bind(R.id.item_rl3)
        LinearLayout itemRl3;
        @Bind(R.id.item_rl4_title)
        TextView itemRl4Title;
        @Bind(R.id.item_rl4_content)
        TextView itemRl4Content;
        @Bind(R.id.item_rl4)
        RelativeLayout itemRl4;
        @Bind(R.id.comment_ll)
        RelativeLayout commentLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
