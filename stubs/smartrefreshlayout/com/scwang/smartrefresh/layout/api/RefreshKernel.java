// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh is not served by Maven Central): the layout as its header sees it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
