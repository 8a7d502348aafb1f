/*
 * Supplies a fragment pager with pages from a caller-owned list, using each position both as the
 * list index and as the item id. It can also take an optional parallel array of page titles.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private String[] titles;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.fragmentManager = fm;
        // Commits a transaction with no operations; commitAllowingStateLoss does not throw if the
        // manager's state has already been saved.
        fm.beginTransaction().commitAllowingStateLoss();
    }

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
        fm.beginTransaction().commitAllowingStateLoss();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With the two-argument constructor, titles stays null, so every page gets an empty title;
        // otherwise the array needs at least getCount() entries.
        return titles == null ? "" : titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
