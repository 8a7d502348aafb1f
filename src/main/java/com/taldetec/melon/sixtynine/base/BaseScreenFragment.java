package com.taldetec.melon.sixtynine.base;

/**
 * A BaseFragment whose screen can be refreshed and extended by its host.
 */
public abstract class BaseScreenFragment extends BaseFragment {

    protected abstract void refreshData();

    protected abstract void loadMoreData();
}
