// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh is not served by Maven Central): makes the header of each layout that has none in its XML.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
