/*
 * Lists news items in a vertical RecyclerView. createView inflates fragment_first_zd, binds it and
 * reads a List of NewsBean stored as a Serializable under "list" in the arguments. It then hands
 * that list to FirstItemThreeAdapter together with the activity and the string 5. The list must be
 * in the arguments before the view is created, because loadData is empty and nothing supplies it
 * later.
 */
package com.taldetec.melon.sixtynine.fragment;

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
import com.taldetec.melon.sixtynine.bean.NewsBean;

import java.util.List;

public class TestFragment extends BaseFragment {


    @Bind(R.id.test_fragment_recycler)
    RecyclerView testFragmentRecycler;
    FirstItemThreeAdapter adapter;
    List<NewsBean> newsList;

    @Override
    protected void loadData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_first_zd, null);
        ButterKnife.bind(this, view);
        // The cast is unchecked. A value that is not a List fails right here, but a list holding
        // other element types fails only when its elements are used.
        newsList = (List<NewsBean>) getArguments().getSerializable("list");
        setupRecycler();
        return view;
    }

    private void setupRecycler() {
        adapter = new FirstItemThreeAdapter(newsList, getActivity(), "5");
        // A LinearLayoutManager given only a context lays items out vertically.
        testFragmentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        testFragmentRecycler.setAdapter(adapter);
    }
}
