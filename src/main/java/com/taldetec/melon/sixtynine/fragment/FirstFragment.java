/*
 * Hosts a two-page ViewPager holding FirstItemFragment and FirstItemTwoFragment under a TabLayout.
 * createView inflates the layout, binds the views, stores the activity as context and then builds
 * the pager in setupViewPager. loadData is empty here.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.adapter.FragmentTabAdapter;
import com.taldetec.melon.sixtynine.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FirstFragment extends BaseFragment {


    /**
     * One title per page, in the same order as fragmentList in setupViewPager, so both must keep
     * the same length.
     */
    String[] titles = new String[]{"首页", "投资者关系"};
    @Bind(R.id.first_tb)
    TabLayout firstTb;
    @Bind(R.id.first_vp)
    ViewPager firstVp;

    Context context;


    @Override
    protected void loadData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_one, null);
        ButterKnife.bind(this, view);

        context = getActivity();
        setupViewPager();
        return view;
    }

    public static FirstFragment newInstance() {
        Bundle args = new Bundle();
        FirstFragment fragment = new FirstFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(FirstItemFragment.newInstance());
        fragmentList.add(FirstItemTwoFragment.newInstance());

        // getChildFragmentManager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        FragmentTabAdapter  adapter = new FragmentTabAdapter(getChildFragmentManager(), fragmentList, titles);
        firstVp.setAdapter(adapter);
        // A limit of 2 exceeds the single neighbour either page has, so both pages stay alive once
        // created.
        firstVp.setOffscreenPageLimit(2);

        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        firstTb.setupWithViewPager(firstVp);
        firstTb.setSelectedTabIndicator(R.mipmap.sy_tb_dh_xz);
    }


}
