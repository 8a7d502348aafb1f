/*
 * Shows a horizontal row built from five drawables and five category id strings, and opens
 * SearchActivity when the search view is clicked. createView inflates the layout, binds the views
 * and stores the activity as context before calling setupRecycler. This order matters because both
 * the adapter and the layout manager are built with that context.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.activity.SearchActivity;
import com.taldetec.melon.sixtynine.adapter.JJFAAdapter;
import com.taldetec.melon.sixtynine.base.BaseFragment;

public class ThirdFragment extends BaseFragment {


    @Bind(R.id.three_recycler)
    RecyclerView threeRecycler;
    JJFAAdapter adapter;
    /**
     * Holds five drawable resources, handed to JJFAAdapter together with categoryIds.
     */
    Integer[] icons = new Integer[]{R.mipmap.gy_db_bj1_xz, R.mipmap.gy_db_bj2_xz, R.mipmap.gy_db_bj3_xz, R.mipmap.gy_db_bj4_xz,
            R.mipmap.gy_db_bj5_xz};
    /**
     * Holds five category id strings, the same count as icons; keep the two arrays' lengths and
     * order in step when editing either.
     */
    String[] categoryIds = new String[]{"71", "70", "73", "102", "85"};
    LinearLayoutManager layoutManager;
    Context context;

    /**
     * Passes an empty Bundle, so the fragment carries no arguments.
     */
    public static ThirdFragment newInstance() {

        Bundle args = new Bundle();

        ThirdFragment fragment = new ThirdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_ attributes on the root of fragment_three are
        // not resolved against a container.
        View view = inflater.inflate(R.layout.fragment_three, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        setupRecycler();
        return view;
    }

    private void setupRecycler() {
        adapter = new JJFAAdapter(icons, context, categoryIds);
        // HORIZONTAL with reverseLayout set to false lays the items out in array order from the
        // start edge.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        threeRecycler.setLayoutManager(layoutManager);
        threeRecycler.setAdapter(adapter);
    }

    @OnClick(R.id.three_search)
    public void onViewClicked() {
        // Uses the context stored in createView to build the Intent.
        startActivity(new Intent(context, SearchActivity.class));
    }
}
