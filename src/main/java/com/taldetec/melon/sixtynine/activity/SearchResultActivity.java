/*
 * Fetches the items for one keyword with request code 10001, so HttpClient hands back a List of
 * NewsBean, and shows them in a list that can be pulled to refresh. onCreate, pull to refresh and
 * the retry control all load through loadData. Every answer, good or failed, goes through
 * onResponse. That method hides the spinner, ends the refresh, and then either replaces the rows
 * or shows the failure overlay.
 */
package com.taldetec.melon.sixtynine.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.adapter.FirstItemThreeAdapter;
import com.taldetec.melon.sixtynine.base.BaseActivity;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.net.HttpClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The items found for the "searchTitle" keyword, with the failure overlay and retry of the other
 * list screens.
 */
public class SearchResultActivity extends BaseActivity implements ConfigCallback {

    /**
     * The adapter holds this same list, so the list is cleared and refilled in place instead of
     * being replaced.
     */
    private final List<NewsBean> newsList = new ArrayList<>();
    private FirstItemThreeAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private View progress;
    private View loadFail;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsdetail);
        keyword = getIntent().getStringExtra("searchTitle");
        initTitle(keyword);
        progress = findViewById(R.id.all_progress);
        loadFail = findViewById(R.id.all_load_fail_rl);
        refreshLayout = findViewById(R.id.news_detail_refresh);
        RecyclerView recycler = findViewById(R.id.news_detail_recycle);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FirstItemThreeAdapter(newsList, this, "1");
        recycler.setAdapter(adapter);
        findViewById(R.id.all_load_fail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before reloading so that only the spinner shows; a new failure brings the
                // overlay back.
                loadFail.setVisibility(View.GONE);
                loadData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        loadData();
    }

    private void loadData() {
        progress.setVisibility(View.VISIBLE);
        // Uri.encode percent-escapes the keyword, so "a b" goes out as keyword=a%20b.
        HttpClient.getInstance().request(this, this,
                "http://api.example/api/mixed/search?keyword=" + Uri.encode(keyword), 10001, HttpClient.GET, 0);
    }

    @Override
    public void onResponse(ApiResponse response) {
        progress.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
        // Only data is checked, not success, so both an answer without a data field and any
        // failure routed from onError land here. Rows from an earlier load stay in the list under
        // the overlay.
        if (response.data == null) {
            loadFail.setVisibility(View.VISIBLE);
            return;
        }
        newsList.clear();
        newsList.addAll((List<NewsBean>) response.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(ApiResponse response) {
        // A failed request leaves data null, so reusing onResponse shows the overlay instead of a
        // toast.
        onResponse(response);
    }
}
