/*
 * RecyclerView adapter that shows NewsBean rows in one of five presentations, chosen by a single
 * type string for the whole adapter. Every row inflates the same item_first_three layout with all
 * sections. onBindViewHolder shows the section for the type, fills it from the item at that
 * position and attaches a click handler. Types 1 and 3 open AllNewsDetailsActivity with an article
 * address built from the item id, type 2 opens AdvOpenActivity with the item URL, type 4 acts as a
 * selectable tab whose clicks go to an ItemSelectListener, and type 5 shows only a title.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.activity.AdvOpenActivity;
import com.taldetec.melon.sixtynine.activity.AllNewsDetailsActivity;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.utils.image.ImageLoader;
import com.taldetec.melon.sixtynine.utils.image.ImageTransform;

import java.util.List;

public class FirstItemThreeAdapter extends RecyclerView.Adapter<FirstItemThreeAdapter.FirstItemThreeViewHoler> {


    Context context;
    /**
     * Row position drawn as selected in type 4. It starts at 0, so the first row is highlighted
     * until this field changes and the rows are rebound.
     */
    int selectedPosition;
    //回调接口
    public interface ItemSelectListener{
        void onItemSelected(int position);
    }

    /**
     * Must be assigned before a type 4 title is clicked, otherwise the click throws
     * NullPointerException.
     */
    ItemSelectListener listener;
    /**
     * The caller's own list, stored by reference in the constructor, so changes to it show once
     * the adapter is notified.
     */
    List<NewsBean> items;
    /**
     * Compared with TextUtils.equals against "1" to "5". A null or any other value matches no
     * branch, so rows keep the layout's default visibility and get no data or click handler.
     */
    String itemType;

    public FirstItemThreeAdapter(List<NewsBean> items,Context context,String type) {
        this.items = items;
        this.context = context;
        this.itemType = type;
        this.selectedPosition = 0;//默认为0
    }

    @Override
    public FirstItemThreeViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_first_three, parent, false);
        return new FirstItemThreeViewHoler(view);
    }

    @Override
    public void onBindViewHolder(FirstItemThreeViewHoler holer, final int position) {
        // With an empty list getItemCount is 0 and no row is bound, so this check only guards
        // against get throwing on an empty list.
        if (items.size()>0){
            // Holders are recycled, so each branch resets every section's visibility it touches
            // and reattaches a listener that captures this row's item.
            final NewsBean news = items.get(position);

            if (TextUtils.equals("1",itemType)){
                holer.itemFirstThreeRl1.setVisibility(View.VISIBLE);
                holer.itemFirstThreeLl2.setVisibility(View.GONE);
                holer.itemFirstThreeRl3.setVisibility(View.GONE);
                holer.itemFirstThreeCv4.setVisibility(View.GONE);

                holer.itemFirstThreeRl1Title.setText(news.getTitle());
                holer.itemFirstThreeRl1Time.setText(news.getTime());
                holer.itemFirstThreeRl1Content.setText(news.getChannel());
                // Loads the item image into the rl1 image view with a 10-radius rounding on all
                // corners; types 2 and 3 make the same call with their own image view.
                ImageLoader.loadImage(context, new ImageTransform(context, 10, ImageTransform.CornerType.ALL),
                        news.getImg(), holer.itemFirstThreeRl1Img, R.mipmap.ic_app);

                // The whole row is the click target. The address ends in the item's id, so id 42
                // gives an address ending in ?id=42, and type "1" is sent as an extra.
                holer.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent toNewsDetail = new Intent(context, AllNewsDetailsActivity.class);

                        toNewsDetail.putExtra("news_detail",
                                "http://news.example/api/mixed/art?id=" + news.getId());
                        toNewsDetail.putExtra("type","1");


                        context.startActivity(toNewsDetail);
                    }
                });

            }else if (TextUtils.equals("2",itemType)){
                holer.itemFirstThreeRl1.setVisibility(View.GONE);
                holer.itemFirstThreeLl2.setVisibility(View.VISIBLE);
                holer.itemFirstThreeRl3.setVisibility(View.GONE);
                holer.itemFirstThreeCv4.setVisibility(View.GONE);

                holer.itemFirstThreeLl2Name.setText(news.getTitle());
                holer.itemFirstThreeLl2Time.setText(news.getTime());
                ImageLoader.loadImage(context, new ImageTransform(context, 10, ImageTransform.CornerType.ALL),
                        news.getImg(), holer.itemFirstThreeLl2Img, R.mipmap.ic_app);

                holer.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the item's own URL in AdvOpenActivity, with its title as Content
                        // and the type extra "5".
                        context.startActivity(new Intent(context, AdvOpenActivity.class)
                                .putExtra("Content",news.getTitle())
                                .putExtra("type","5")
                                .putExtra("adv_url",news.getUrl()));
                    }
                });

            }else if (TextUtils.equals("3",itemType)){
                holer.itemFirstThreeRl1.setVisibility(View.GONE);
                holer.itemFirstThreeLl2.setVisibility(View.GONE);
                holer.itemFirstThreeRl3.setVisibility(View.VISIBLE);
                holer.itemFirstThreeCv4.setVisibility(View.GONE);

                // Same as type 1, except the content text comes from getContent instead of
                // getChannel and the icon keeps its inflated image.
                holer.itemFirstThreeRl3Title.setText(news.getTitle());
                holer.itemFirstThreeRl3Content.setText(news.getContent());
                holer.itemFirstThreeRl3Time.setText(news.getTime());
                ImageLoader.loadImage(context, new ImageTransform(context, 10, ImageTransform.CornerType.ALL),
                        news.getImg(), holer.itemFirstThreeRl3Img, R.mipmap.ic_app);

                // Same destination and extras as type 1.
                holer.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent toNewsDetail = new Intent(context, AllNewsDetailsActivity.class);

                        toNewsDetail.putExtra("news_detail",
                                "http://news.example/api/mixed/art?id=" + news.getId());
                        toNewsDetail.putExtra("type","1");

                        context.startActivity(toNewsDetail);
                    }
                });

            }else if (TextUtils.equals("4",itemType)){
                holer.itemFirstThreeRl1.setVisibility(View.GONE);
                holer.itemFirstThreeLl2.setVisibility(View.GONE);
                holer.itemFirstThreeRl3.setVisibility(View.GONE);
                holer.itemFirstThreeCv4.setVisibility(View.VISIBLE);

                holer.itemFirstThreeCv4Title.setText(news.getTitle());

                // The row whose position equals selectedPosition is selected and drawn at 16 sp,
                // others at 12 sp, since setTextSize(float) uses scaled pixels. Both states are
                // set explicitly because a recycled holder may still carry the other one.
                if (selectedPosition!=position){//未选中状态
                    holer.itemFirstThreeCv4.setSelected(false);
                    holer.itemFirstThreeCv4Title.setTextSize(12);
                }else {//选中状态
                    holer.itemFirstThreeCv4.setSelected(true);
                    holer.itemFirstThreeCv4Title.setTextSize(16);
                }

                // Here only the title takes clicks, not the row container, and the reported
                // position is the one captured when the row was bound.
                holer.itemFirstThreeCv4Title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemSelected(position);
                    }
                });
            }else if (TextUtils.equals("5",itemType)){
                // Hides the other four sections and shows rl5 with only a title; no click handler
                // is set for this type.
                holer.itemFirstThreeRl1.setVisibility(View.GONE);
                holer.itemFirstThreeLl2.setVisibility(View.GONE);
                holer.itemFirstThreeRl3.setVisibility(View.GONE);
                holer.itemFirstThreeCv4.setVisibility(View.GONE);
                holer.itemFirstThreeRl5.setVisibility(View.VISIBLE);

                holer.itemFirstThreeRl5Title.setText(news.getTitle());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class FirstItemThreeViewHoler extends RecyclerView.ViewHolder {


        @Bind(R.id.item_first_three_rl1_img)
        ImageView itemFirstThreeRl1Img;
        @Bind(R.id.item_first_three_rl1_title)
        TextView itemFirstThreeRl1Title;
        @Bind(R.id.item_first_three_rl1_content)
        TextView itemFirstThreeRl1Content;
        @Bind(R.id.item_first_three_rl1_time)
        TextView itemFirstThreeRl1Time;
        @Bind(R.id.item_first_three_rl1)
        RelativeLayout itemFirstThreeRl1;
        @Bind(R.id.item_first_three_ll2_img)
        ImageView itemFirstThreeLl2Img;
        @Bind(R.id.item_first_three_ll2_time)
        TextView itemFirstThreeLl2Time;
        @Bind(R.id.item_first_three_ll2_name)
        TextView itemFirstThreeLl2Name;
        @Bind(R.id.item_first_three_ll2)
        RelativeLayout itemFirstThreeLl2;
        @Bind(R.id.item_first_three_rl3_icon)
        ImageView itemFirstThreeRl3Icon;
        @Bind(R.id.item_first_three_rl3_title)
        TextView itemFirstThreeRl3Title;
        @Bind(R.id.item_first_three_rl3_img)
        ImageView itemFirstThreeRl3Img;
        @Bind(R.id.item_first_three_rl3_content)
        TextView itemFirstThreeRl3Content;
        @Bind(R.id.item_first_three_rl3_time)
        TextView itemFirstThreeRl3Time;
        @Bind(R.id.item_first_three_rl3)
        LinearLayout itemFirstThreeRl3;
        @Bind(R.id.item_first_three_cv4_title)
        TextView itemFirstThreeCv4Title;
        @Bind(R.id.item_first_three_cv4)
        RelativeLayout itemFirstThreeCv4;
        @Bind(R.id.item_first_three_rl5_title)
        TextView itemFirstThreeRl5Title;
        @Bind(R.id.item_first_three_rl5)
        RelativeLayout itemFirstThreeRl5;
        @Bind(R.id.item_first_all_rl)
        RelativeLayout itemFirstAllRl;

        public FirstItemThreeViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
