// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh is not served by Maven Central): the states of a refresh or load.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, Refreshing, Loading, RefreshFinish, LoadFinish
}
