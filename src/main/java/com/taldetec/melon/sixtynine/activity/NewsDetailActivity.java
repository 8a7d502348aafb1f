/*
 * Shows a paged list of NewsBean items for a channel id passed in the intent. Pull-to-refresh
 * reloads page 1 and load-more fetches the next page. loadData requests the current page, and
 * onResponse hands the reply to updateList, which replaces or appends to newsList, the list the
 * adapter wraps. onResponse then closes the refresh or load-more animation. onError either undoes
 * a page increment or shows the full-screen failure view, so the page counter is shared by the
 * listeners and both callbacks.
 */
package com.taldetec.melon.sixtynine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.net.HttpClient;
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.adapter.FirstItemThreeAdapter;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.base.BaseActivity;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends BaseActivity implements ConfigCallback {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;
    @Bind(R.id.all_progress)
    ProgressBar allProgress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    /**
     * Read in initView and concatenated into the request URL as it is; a null extra is appended as
     * the text "null".
     */
    String channelId;
    /**
     * onResponse uses this field, not response.loadType, to decide between replacing and appending.
     */
    int page = 1;
    private List<NewsBean> newsList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private FirstItemThreeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        initView();
        loadData(0);
    }

    private void initView() {
        // The title is set only when the extra is present; otherwise the layout's own text stays.
        if (getIntent().getStringExtra("titleName")!=null){
            titleName.setText(getIntent().getStringExtra("titleName"));
        }

        channelId = getIntent().getStringExtra("channelId");
        // Wraps newsList itself, so updateList changes what the adapter shows.
        adapter = new FirstItemThreeAdapter(newsList, this, "2");
        layoutManager = new LinearLayoutManager(this);
        newsDetailRecycle.setLayoutManager(layoutManager);
        newsDetailRecycle.setAdapter(adapter);

        newsDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before loadData(0) so that the reply, with page at 1, is taken as a
                // replacement in onResponse.
                page = 1;
                loadData(0);
            }
        });

        newsDetailRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                loadData(1);
            }
        });
    }

    // 0 replaces the list, 1 appends to it
    private void loadData(int type) {
        // The page field picks the page; the load type tells replacing from appending.
        HttpClient.getInstance().request(NewsDetailActivity.this, this, "http://api.example/api/mixed/getList?by=demo&channel=" + channelId + "&page=" + page, 10001, HttpClient.GET, type);
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.requestCode == 10001) {
            // The indicators are cleared only when data is present. Null data is handled as a
            // failed load of the same type.
            if (response.data!=null){
                allProgress.setVisibility(View.GONE);
                allLoadFailRl.setVisibility(View.GONE);
                // Example: a refresh sets page to 1, so its reply replaces the list. A load-more
                // from page 1 raises page to 2, so its reply is appended. The first load and the
                // retry both run with whatever page holds.
                if (page==1){
                    updateList((List<NewsBean>) response.data,0);
                    newsDetailRefresh.finishRefresh();
                }else {
                    updateList((List<NewsBean>) response.data,1);
                    newsDetailRefresh.finishLoadmore();
                }
            }else {
                onError(response);
            }
        }
    }

    /**
     * Type 0 replaces the list only when the reply has items; an empty or null list leaves the
     * current items on screen. Type 1 appends, or rolls page back when nothing came.
     */
    private void updateList(List<NewsBean> list,int type) {
        if (type==0){
            if (list != null && list.size() > 0) {
                newsList.clear();
                newsList.addAll(list);
                adapter.notifyDataSetChanged();
                // Jumps back to the top so that the replaced list is seen from its first item.
                newsDetailRecycle.scrollToPosition(0);
            }
        }else {
            if (list != null && list.size() > 0) {
                newsList.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                // Example: load-more raised page from 3 to 4. An empty reply drops it back to 3,
                // so the next load-more asks for page 4 again.
                page--;
                ToastUtils.show("没有更多数据");
            }
        }
    }

    @Override
    public void onError(ApiResponse response) {
        allProgress.setVisibility(View.GONE);
        // This branches on response.loadType, while onResponse branches on page. Null data passed
        // on from onResponse reaches this method with its original load type.
        if (response.loadType==0){
            allLoadFailRl.setVisibility(View.VISIBLE);
            newsDetailRefresh.finishRefresh();
        }else {
            page--;
            newsDetailRefresh.finishLoadmore();
            ToastUtils.show("网络有点问题，请检查后重试");
        }
    }

    @OnClick({R.id.title_back,R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.all_load_fail:
                // Shows the progress bar and hides the failure view, then repeats a replace load
                // with the current page value, which is not reset here.
                allProgress.setVisibility(View.VISIBLE);
                allLoadFailRl.setVisibility(View.GONE);
                loadData(0);
                break;
        }
    }
}
