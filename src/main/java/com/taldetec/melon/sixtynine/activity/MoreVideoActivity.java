/*
 * Shows a paged list of NewsBean items fetched from one of two list endpoints, chosen by the
 * "channel" intent extra. Pull-to-refresh reloads page 1 and load-more fetches the next page.
 * loadData sends a request carrying the current page and a load type, and HttpClient answers
 * through onResponse or onError. Those callbacks replace or append to newsList, which the adapter
 * shares, and close the matching refresh or load-more animation. The page counter is shared by the
 * listeners and both callbacks, and a progress bar and a full-screen failure view report the state
 * of replace loads.
 */
package com.taldetec.melon.sixtynine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.net.HttpClient;
import com.taldetec.melon.sixtynine.adapter.NewsDetailAdapter;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.base.BaseActivity;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreVideoActivity extends BaseActivity implements ConfigCallback {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.news_detail_recycle)
    RecyclerView newsDetailRecycle;
    @Bind(R.id.all_progress)
    ProgressBar all_progress;
    @Bind(R.id.all_load_fail_rl)
    RelativeLayout allLoadFailRl;
    @Bind(R.id.news_detail_refresh)
    SmartRefreshLayout newsDetailRefresh;
    /**
     * Built in initView around newsList itself, so a change to newsList followed by
     * notifyDataSetChanged is what updates the screen.
     */
    private NewsDetailAdapter adapter;
    int page = 1;
    private List<NewsBean> newsList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Read once in onCreate. "zprc" selects the first request URL in loadData and adapter mode
     * "2"; any other value selects the second URL and mode "1".
     */
    String channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        ButterKnife.bind(this);
        // Must be read before initView and loadData, because both branch on it.
        channel = getIntent().getStringExtra("channel");
        initView();
        // The first load replaces the list and runs with page still at 1.
        loadData(0);
    }

    private void initView() {
        titleName.setText("团队介绍");
        // Stays visible until onResponse or onError hides it.
        all_progress.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(this);
        newsDetailRecycle.setLayoutManager(layoutManager);

        // TextUtils.equals returns false when channel is null, so a missing extra takes the else
        // branch.
        if (TextUtils.equals("zprc",channel)){
            adapter = new NewsDetailAdapter(this, newsList, "2",0,1);
            newsDetailRecycle.setAdapter(adapter);
        }else {
            adapter = new NewsDetailAdapter(this, newsList, "1",0,1);
            newsDetailRecycle.setAdapter(adapter);
        }

        newsDetailRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page before loadData(0) makes the request ask for page 1. For example,
                // after pages 1 to 3 have been appended, a refresh asks for page=1 and the reply
                // replaces all items.
                page = 1;
                loadData(0);
            }
        });

        newsDetailRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request is sent; onResponse lowers it if the page comes back
                // empty.
                page++;
                loadData(1);
            }
        });
    }

    // 0 replaces the list, 1 appends to it
    private void loadData(int type) {
        // The page field picks the page; onResponse branches on response.loadType using the same
        // 0/1 values.
        if (TextUtils.equals("zprc",channel)){
            // 10001 is the request code onResponse checks, and both endpoints share it.
            HttpClient.getInstance().request(MoreVideoActivity.this, this, "http://api.example/api/mixed/f2?page=" + page, 10001, HttpClient.GET, type);
        }else {
            HttpClient.getInstance().request(MoreVideoActivity.this, this, "http://api.example/api/mixed/getList?by=www_example_com&channel=tdjs&page=" + page, 10001, HttpClient.GET, type);
        }
    }

    @Override
    public void onResponse(ApiResponse response) {
        // Both indicators are hidden on every success, even when the request code does not match.
        // Null data is then handled as a failed load of the same type.
        allLoadFailRl.setVisibility(View.GONE);
        all_progress.setVisibility(View.GONE);
        if (response.requestCode == 10001) {
            if (response.data != null) {

                if (response.loadType==0){
                    // The cast is unchecked and relies on HttpClient having parsed a list of
                    // NewsBean for request code 10001.
                    List<NewsBean> shortNewsList = (List<NewsBean>) response.data;
                    // The list is cleared even when the reply is empty, so a refresh that returns
                    // no items leaves the list blank.
                    newsList.clear();
                    newsList.addAll(shortNewsList);
                    adapter.notifyDataSetChanged();
                    newsDetailRefresh.finishRefresh();
                }else {
                    //更多短视频
                    List<NewsBean> shortNewsList = (List<NewsBean>) response.data;
                    if (shortNewsList.size() > 0) {
                        newsList.addAll(shortNewsList);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Example: with page 2 loaded, load-more raises page to 3. An empty reply
                        // drops it back to 2, so the next load-more asks for page 3 again.
                        page--;
                        ToastUtils.show("暂无更多数据！");
                    }
                    // Runs for both non-empty and empty appends, so the footer animation ends
                    // either way.
                    newsDetailRefresh.finishLoadmore();
                }
            }else {
                onError(response);
            }
        }
    }

    @Override
    public void onError(ApiResponse response) {
        all_progress.setVisibility(View.GONE);
        // A failed replace load keeps the current items and shows the full-screen failure view. A
        // failed append undoes the increment made in onLoadmore, so a retry asks for the same
        // page, and the user only gets a toast.
        if (response.loadType==0){
            newsDetailRefresh.finishRefresh();
            allLoadFailRl.setVisibility(View.VISIBLE);
        }else {
            page--;
            newsDetailRefresh.finishLoadmore();
            ToastUtils.show("网络有点问题，请检查后重试");
        }
    }

    @OnClick({R.id.title_back, R.id.all_load_fail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.all_load_fail:
                // Puts the screen back into its first-load state. Unlike the refresh listener,
                // this does not set page to 1 before calling loadData(0).
                all_progress.setVisibility(View.VISIBLE);
                allLoadFailRl.setVisibility(View.GONE);
                loadData(0);
                break;
        }
    }
}
