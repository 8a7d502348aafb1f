/*
 * Shows two lists of news items from one finance request, each in its own vertical RecyclerView.
 * createView inflates the layout, binds both recyclers and attaches adapters that wrap the ggNews
 * and gsNews lists. loadData sends request code 10015 through HttpClient. onResponse then refills
 * both lists in place from the JFBBean and tells each adapter to redraw. The adapters hold these
 * same list objects, so the lists are cleared and refilled rather than replaced.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.adapter.FirstItemThreeAdapter;
import com.taldetec.melon.sixtynine.base.BaseFragment;
import com.taldetec.melon.sixtynine.bean.JFBBean;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.net.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class FirstItemTwoFragment extends BaseFragment implements ConfigCallback {
    @Bind(R.id.first_item2_gg_recycler)
    RecyclerView firstItem2GgRecycler;
    @Bind(R.id.first_item2_gs_recycler)
    RecyclerView firstItem2GsRecycler;

    Context context;
    FirstItemThreeAdapter ggAdapter;
    FirstItemThreeAdapter gsAdapter;

    /**
     * Shared with ggAdapter, as gsNews is with gsAdapter. Reassigning either field instead of
     * mutating it would leave its adapter drawing the old list.
     */
    List<NewsBean> ggNews = new ArrayList<>();
    List<NewsBean> gsNews = new ArrayList<>();

    @Override
    protected void loadData() {
        requestNews();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_first_itemtwo, null);
        ButterKnife.bind(this, rootView);
        // context is set before initRecyclers runs, because the adapters and layout managers are
        // built with it.
        context = getActivity();
        initRecyclers();
        return rootView;
    }

    public static FirstItemTwoFragment newInstance() {
        Bundle args = new Bundle();
        FirstItemTwoFragment fragment = new FirstItemTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initRecyclers() {
        ggAdapter = new FirstItemThreeAdapter(ggNews, context,"2");
        firstItem2GgRecycler.setLayoutManager(new LinearLayoutManager(context));
        firstItem2GgRecycler.setAdapter(ggAdapter);

        gsAdapter = new FirstItemThreeAdapter(gsNews, context,"2");
        firstItem2GsRecycler.setLayoutManager(new LinearLayoutManager(context));
        firstItem2GsRecycler.setAdapter(gsAdapter);
    }

    private void requestNews() {
        // 10015 comes back as response.requestCode, and it is the only code onResponse acts on.
        HttpClient.getInstance().request(context, this, "http://api.example/api/getnews/getFinance", 10015, HttpClient.GET, 1);
    }

    @Override
    public void onResponse(ApiResponse response) {
        // Responses with no data or another request code are ignored, leaving both lists as they
        // were. onError is empty, so a failed request leaves the lists empty or unchanged.
        if (response.data != null && response.requestCode == 10015) {
            JFBBean bean = (JFBBean) response.data;

            ggNews.clear();
            ggNews.addAll(bean.getZxgg());
            ggAdapter.notifyDataSetChanged();

            gsNews.clear();
            gsNews.addAll(bean.getGsnb());
            gsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(ApiResponse response) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the recycler fields against the root view returned by BaseFragment.onCreateView.
        // ButterKnife.unbind in onDestroyView later nulls both fields.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
