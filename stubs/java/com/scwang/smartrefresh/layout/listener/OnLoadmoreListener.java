// Stand-in for SmartRefreshLayout 1.x's OnLoadmoreListener (not served here): called when the
// content reaches its end.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
