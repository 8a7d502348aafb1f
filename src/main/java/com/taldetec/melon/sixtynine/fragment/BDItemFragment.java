/*
 * Shows one NewsBean passed in the fragment's arguments as two sides with images, names, a time
 * and scores. createView inflates the layout, binds the views, reads the bean and then calls
 * bindData. bindData loads the two images, sets the texts and spells each score out as one large
 * TextView per character, coloured so the side with the higher score gets the highlight colour.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.base.BaseScreenFragment;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.utils.image.ImageLoader;

public class BDItemFragment extends BaseScreenFragment {

    @Bind(R.id.ss_team1_ll)
    LinearLayout ssTeam1Ll;
    @Bind(R.id.ss_team2_ll)
    LinearLayout ssTeam2Ll;
    @Bind(R.id.ss_ll)
    LinearLayout ss_ll;
    @Bind(R.id.ss_team1_img)
    ImageView ssTeam1Img;
    @Bind(R.id.ss_team2_img)
    ImageView ssTeam2Img;
    @Bind(R.id.ss_team1_name)
    TextView ssTeam1Name;
    @Bind(R.id.ss_time)
    TextView ssTime;
    @Bind(R.id.ss_team2_name)
    TextView ssTeam2Name;

    /**
     * Set in createView from the "bean" argument before bindData runs; bindData assumes it is
     * non-null.
     */
    NewsBean news;
    String team1Color,team2Color;
    Context context;



    @Override
    protected void loadData() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void loadMoreData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ss, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // Callers must put a NewsBean under the key "bean"; a missing value leaves news null and
        // bindData then fails, and a different type fails this cast.
        news = (NewsBean) getArguments().getSerializable("bean");
        bindData();
        return view;
    }

    private void bindData() {
        // Zhudui fields feed the first image, name and score row, kedui fields the second.
        ImageLoader.loadImage(context,news.getZhuduipc(),ssTeam1Img);
        ImageLoader.loadImage(context,news.getKeduipc(),ssTeam2Img);
        ssTeam1Name.setText(news.getZhudui());
        ssTeam2Name.setText(news.getKedui());
        ssTime.setText(news.getShijian());
        // Both scores must parse as ints. Example: keduiscore "2" and zhuduiscore "3" give 2 > 3
        // false, so team1 gets #FFDC0C3D and team2 #FFBBBBBB; a tie also takes this else branch
        // and favours team1.
        if (Integer.parseInt(news.getKeduiscore()) > Integer.parseInt(news.getZhuduiscore())) {
            team1Color = "#FFBBBBBB";
            team2Color = "#FFDC0C3D";
        }else{
            team1Color = "#FFDC0C3D";
            team2Color = "#FFBBBBBB";
        }
        // Each character becomes its own view, so a score of "12" adds views "1" then "2"; views
        // are appended, so running bindData twice on the same layouts would double them.
        for (int i = 0;i < news.getZhuduiscore().length();i++) {
            addScoreView(news.getZhuduiscore().charAt(i),team1Color, ssTeam1Ll);
        }
        for (int i = 0;i < news.getKeduiscore().length();i++) {
            addScoreView(news.getKeduiscore().charAt(i),team2Color, ssTeam2Ll);
        }


    }

    private void addScoreView(char digit,String color,LinearLayout layout) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // setTextSize with one argument uses scaled pixels, so each digit is 30sp.
        textView.setTextSize(30);
        textView.setText(digit + "");
        textView.setTextColor(Color.parseColor(color));
        layout.addView(textView);
    }
}
