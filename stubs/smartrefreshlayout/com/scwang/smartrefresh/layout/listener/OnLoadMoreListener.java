// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh is not served by Maven Central): called when loading the next page starts.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
