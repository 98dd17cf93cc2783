/*
 * Forwards load-more to the activity's model. It loads sections for the current zone and the
 * trimmed search text at the activity's current pageIndex.
 */
package com.cyvilor.taoke.module.home

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * load more
 */
internal class SectionLoadMoreListener(
    private val activity: SectionListActivity
) : OnLoadMoreListener {
  override fun onLoadMore(refreshLayout: RefreshLayout) {
    activity.model.loadSections(activity.zoneId, activity.searchEdit.text.toString().trim(),
        activity.pageIndex)
  }
}
