/*
 * loadData shows a loading indicator and posts one request through HttpClient with this fragment
 * as the callback. onResponse, for request code 10014, casts the data to JFSCBean, rebuilds the
 * product tabs and refills the news and partner lists that setupRecyclers gave to two
 * InformationLiveAdapter instances; onError shows a toast. Both callbacks hide the indicator.
 * setupRecyclers, run from createView, must come before any response, since onResponse uses both
 * adapters.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.net.HttpClient;
import com.taldetec.melon.sixtynine.adapter.FragmentTabAdapter;
import com.taldetec.melon.sixtynine.adapter.InformationLiveAdapter;
import com.taldetec.melon.sixtynine.base.BaseFragment;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.bean.JFSCBean;
import com.taldetec.melon.sixtynine.View.ProductPageTransformer;
import com.taldetec.melon.sixtynine.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FirstItemFragment extends BaseFragment implements ConfigCallback {

    @Bind(R.id.first_item_tb)
    TabLayout firstItemTb;
    @Bind(R.id.first_item_vp)
    ViewPager firstItemVp;
    @Bind(R.id.first_item_recycler)
    RecyclerView firstItemRecycler;
    @Bind(R.id.first_item_hz_recycler)
    RecyclerView firstItemHzRecycler;


    Context context;



    /**
     * newsAdapter drives the vertical list and partnersAdapter the horizontal one; the extra "1"
     * argument is the only difference in how the two are built.
     */
    InformationLiveAdapter newsAdapter,partnersAdapter;

    /**
     * These list objects are created once and are only cleared and refilled, never reassigned, so
     * the objects handed to the adapters are the ones that later change.
     */
    List<JFSCBean.NewsBean> newsList = new ArrayList<>();
    List<JFSCBean.PartnersBean> partnersList = new ArrayList<>();


    @Override
    protected void loadData() {
        // 加载数据
        showLoading(context);
        // The loading indicator shown here is hidden in both onResponse and onError, so every
        // outcome clears it.
        requestHome();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_item, null);
        ButterKnife.bind(this, view);
        context = getActivity();

        setupRecyclers();

        return view;
    }

    public static FirstItemFragment newInstance() {
        Bundle args = new Bundle();
        FirstItemFragment fragment = new FirstItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclers() {

        newsAdapter = new InformationLiveAdapter(newsList, context);
        firstItemRecycler.setLayoutManager(new LinearLayoutManager(context));
        firstItemRecycler.setAdapter(newsAdapter);

        partnersAdapter = new InformationLiveAdapter(partnersList, context, "1");
        // HORIZONTAL with reverseLayout false lays the partners out left to right.
        firstItemHzRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        firstItemHzRecycler.setAdapter(partnersAdapter);

    }

    private void requestHome() {
        // Request code 10014 must match the case in onResponse, or the response is ignored.
        HttpClient.getInstance()
                .request(context, this, "http://news.example/api/getnews/getHome", 10014, HttpClient.POST, 1);
    }

    @Override
    public void onResponse(ApiResponse response) {
        if (response.data != null) {
            switch (response.requestCode) {
                case 10014:
                    // The cast assumes HttpClient parsed this request into a JFSCBean; any other
                    // type throws ClassCastException.
                    JFSCBean bean = (JFSCBean) response.data;
                    // 设置产品列
                    setupTabs(bean.getProduct());
                    // 设置新闻列表
                    newsList.clear();
                    // addAll throws NullPointerException on a null argument, so getNews and
                    // getPartners must return lists, empty if there are no items.
                    newsList.addAll(bean.getNews());
                    // 设置合作伙伴列表
                    partnersList.clear();
                    partnersList.addAll(bean.getPartners());
                    // Notifying only after both lists are refilled lets each RecyclerView redraw
                    // from the complete new contents.
                    partnersAdapter.notifyDataSetChanged();
                    newsAdapter.notifyDataSetChanged();

                    break;
            }
        }
        // Null data or an unmatched request code skips the switch and still reaches this call.
        hideLoading();
    }

    /**
     * Each call builds a new adapter that replaces the pager's previous one. Example: three
     * products give three ShowFragment pages titled by getAtitle in product order; an empty list
     * gives no pages and no tabs.
     */
    private void setupTabs(List<JFSCBean.ProductBean> products) {

        List<Fragment> fragmentList = new ArrayList<>();
        String[] titles = new String[products.size()];


        for (int i = 0;i < products.size();i++) {
            fragmentList.add(ShowFragment.newInstance(products.get(i)));
            titles[i] = products.get(i).getAtitle();
        }
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragmentList, titles);
        firstItemVp.setAdapter(adapter);


        // Tabs are rebuilt from the new adapter, so this must follow setAdapter; the page
        // transformer is set again on every call.
        firstItemTb.setupWithViewPager(firstItemVp);
        firstItemVp.setPageTransformer(false, new ProductPageTransformer());



    }


    @Override
    public void onError(ApiResponse response) {
        ToastUtils.show("网络开小差了,请稍后重试！");
        hideLoading();
    }
}
