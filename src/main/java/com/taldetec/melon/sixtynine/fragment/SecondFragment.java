/*
 * Hosts three tab pages in a view pager and lets three text labels act as the tab bar, plus a
 * search entry that opens SearchActivity. createView inflates the layout, binds the views, keeps
 * the activity as context and then builds the pager. setupViewPager must therefore run after
 * binding. The pages are added in the order news, media, education. onViewClicked clears every
 * label's selection, selects the clicked label and moves the pager to the index of the matching
 * page.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.View.NoScrollViewPager;
import com.taldetec.melon.sixtynine.activity.SearchActivity;
import com.taldetec.melon.sixtynine.adapter.FragmentTabAdapter;
import com.taldetec.melon.sixtynine.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {
    @Bind(R.id.two_gs)
    TextView twoGs;
    @Bind(R.id.two_mt)
    TextView twoMt;
    @Bind(R.id.two_jy)
    TextView twoJy;
    @Bind(R.id.two_vp)
    NoScrollViewPager twoVp;
    /**
     * Set from getActivity() in createView; the search click needs it to build its Intent.
     */
    Context context;

    /**
     * Passes an empty Bundle, so the fragment carries no arguments.
     */
    public static SecondFragment newInstance() {

        Bundle args = new Bundle();

        SecondFragment fragment = new SecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_ attributes on the root of fragment_two are
        // not resolved against a container.
        View view = inflater.inflate(R.layout.fragment_two, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        setupViewPager();
        return view;
    }

    private void setupViewPager() {
        // The first label starts selected to match the pager's initial page, index 0.
        twoGs.setSelected(true);
        List<Fragment> list = new ArrayList<>();
        list.add(ViewPagerItemFragment.newInstance("news", "1"));
        list.add(ViewPagerItemFragment.newInstance("media", "1"));
        list.add(ViewPagerItemFragment.newInstance("education", "1"));
        // The child fragment manager keeps the pages owned by this fragment rather than by the
        // activity.
        FragmentTabAdapter mAdapter = new FragmentTabAdapter(getChildFragmentManager(), list);
        twoVp.setAdapter(mAdapter);
        // setNoScroll(true) is called on the pager. In this class, page changes come only from
        // setCurrentItem in onViewClicked.
        twoVp.setNoScroll(true);
    }

    private void resetTabs() {
        twoGs.setSelected(false);
        twoMt.setSelected(false);
        twoJy.setSelected(false);

    }


    @OnClick({R.id.two_gs, R.id.two_jy, R.id.two_mt, R.id.two_search})
    public void onViewClicked(View view) {
        // The label-to-page mapping follows the list order in setupViewPager: twoGs is 0, twoMt is
        // 1 and twoJy is 2, so reordering either place puts them out of step. Example: tapping
        // twoJy clears all three labels, selects twoJy and shows the education page at index 2.
        switch (view.getId()) {
            case R.id.two_gs:
                resetTabs();
                twoGs.setSelected(true);
                twoVp.setCurrentItem(0);
                break;
            case R.id.two_jy:
                resetTabs();
                twoJy.setSelected(true);
                twoVp.setCurrentItem(2);
                break;
            case R.id.two_mt:
                resetTabs();
                twoMt.setSelected(true);
                twoVp.setCurrentItem(1);
                break;
            case R.id.two_search:
                startActivity(new Intent(context, SearchActivity.class));
                break;
        }
    }

}
