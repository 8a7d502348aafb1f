/*
 * Runs the news page: a rounded-image banner filled from one list request, plus entries for
 * search, the profile and four news channels. createView binds the views and installs the banner's
 * image loader. loadData then sends request 100005, and onResponse passes the returned NewsBean
 * list to showBanners, which feeds the image addresses to the banner. Channel entries open
 * NewsDetailActivity with a display title and a channel key.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.stx.xhb.xbanner.XBanner;
import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.activity.LoginActivity;
import com.taldetec.melon.sixtynine.activity.NewsDetailActivity;
import com.taldetec.melon.sixtynine.activity.SearchActivity;
import com.taldetec.melon.sixtynine.base.BaseFragment;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.bean.RefreshBean;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.net.HttpClient;
import com.taldetec.melon.sixtynine.utils.LoginHelper;
import com.taldetec.melon.sixtynine.utils.image.ImageLoader;
import com.taldetec.melon.sixtynine.utils.image.ImageTransform;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻页面
 */
public class FourFragment extends BaseFragment implements ConfigCallback {

    @Bind(R.id.four_banner)
    XBanner fourBanner;

    Context context;
    /**
     * imageUrls and titles are parallel lists handed together to XBanner.setData, so they must
     * stay the same length.
     */
    List<String> imageUrls = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    @Override
    protected void loadData() {
        loadBannerData();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        initBanner();
        return view;
    }

    private void initBanner() {
        // The adapter is called for each banner page. model is one entry from imageUrls, so the
        // cast to String holds, and the page view is cast to ImageView. ImageTransform is given
        // 15.0 for all corners.
        fourBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageLoader.loadImage(context, new ImageTransform(context, 15.0F, ImageTransform.CornerType.ALL),
                        (String) model, (ImageView) view,R.mipmap.ic_app);
            }
        });
    }

    private void loadBannerData() {
        String url = "http://api.example/api/mixed/getList?by=xiaopi&channel=zqnbabanner&page=1";
        HttpClient.getInstance().request(context, this, url, 100005, HttpClient.GET, 1);
    }

    @Override
    public void onResponse(ApiResponse response) {
        // Null data and other request codes are ignored, and onError is empty, so on failure the
        // banner keeps whatever it already had.
        if (response.data != null) {
            if (response.requestCode == 100005) {
                showBanners((List<NewsBean>) response.data);
            }
        }
    }

    @Override
    public void onError(ApiResponse response) {

    }

    private void showBanners(List<NewsBean> data) {
        // Each item adds its image address and an empty title, so the banner shows no captions.
        // Items are appended after whatever the lists already hold.
        for (int i = 0; i < data.size(); i++) {
            imageUrls.add(data.get(i).getImg());
            titles.add("");
        }
        fourBanner.setData(imageUrls, titles);
    }

    @OnClick({R.id.xw_grzx, R.id.xw_search, R.id.four_xw, R.id.four_hd, R.id.four_gl, R.id.four_wd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xw_grzx:
                // When logged in, a RefreshBean with source "jump_me" is posted on the default
                // EventBus for its subscribers to act on. Otherwise login opens instead.
                if (LoginHelper.isLogin()) {
                    EventBus.getDefault().post(new RefreshBean("jump_me"));
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.xw_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.four_xw:
                // The first argument becomes the "titleName" extra and the second the "channelId"
                // extra; for example, 活动 goes with zqnbahuodong.
                openNewsList("新闻","zqnbaxinwen");
                break;
            case R.id.four_hd:
                openNewsList("活动","zqnbahuodong");
                break;
            case R.id.four_gl:
                openNewsList("攻略","zqnbagonglue");
                break;
            case R.id.four_wd:
                openNewsList("问答","zqnbawenda");
                break;
            default:
                break;
        }
    }

    private void openNewsList(String titleName,String channelId) {
        startActivity(new Intent(context, NewsDetailActivity.class).putExtra("titleName", titleName).putExtra("channelId", channelId));
    }
}
