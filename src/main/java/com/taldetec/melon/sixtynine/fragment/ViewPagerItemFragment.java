/*
 * Shows one channel's items in a RecyclerView. newInstance stores the channel and the row type as
 * arguments. BaseFragment then calls createView once, which binds a FirstItemThreeAdapter to the
 * shared list, and loadData, which requests the channel list with code 10001 so the answer's data
 * is a List of NewsBean. onResponse refills that list in place so the adapter sees the new rows.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.adapter.FirstItemThreeAdapter;
import com.taldetec.melon.sixtynine.base.BaseFragment;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.net.HttpClient;
import com.taldetec.melon.sixtynine.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one channel with FirstItemThreeAdapter rows of the given type.
 */
public class ViewPagerItemFragment extends BaseFragment implements ConfigCallback {

    private final List<NewsBean> newsList = new ArrayList<>();
    private FirstItemThreeAdapter adapter;

    /**
     * Create the fragment through this method: createView and loadData read both arguments, and
     * only this method sets them.
     */
    public static ViewPagerItemFragment newInstance(String channel, String type) {
        Bundle args = new Bundle();
        args.putString("channel", channel);
        args.putString("type", type);
        ViewPagerItemFragment fragment = new ViewPagerItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout parameters on the layout's root view are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_first_zd, null);
        RecyclerView recycler = view.findViewById(R.id.test_fragment_recycler);
        adapter = new FirstItemThreeAdapter(newsList, getActivity(), getArguments().getString("type"));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        return view;
    }

    @Override
    protected void loadData() {
        HttpClient.getInstance().request(getActivity(), this,
                "http://api.example/api/mixed/getList?by=demo&channel=" + getArguments().getString("channel"), 10001, HttpClient.GET, 0);
    }

    @Override
    public void onResponse(ApiResponse response) {
        // success is not checked; an answer without data keeps the current rows.
        if (response.data != null) {
            newsList.clear();
            newsList.addAll((List<NewsBean>) response.data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(ApiResponse response) {
        // A failure only shows a toast; nothing here retries the load.
        ToastUtils.show("网络好像有点问题，请检查！");
    }
}
