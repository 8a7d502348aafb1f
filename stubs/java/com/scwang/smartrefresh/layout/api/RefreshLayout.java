// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served here): what the refresh and
// load-more listeners receive, so they can end the refresh or the load-more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
