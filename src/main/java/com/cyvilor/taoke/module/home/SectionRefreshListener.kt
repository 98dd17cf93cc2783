/*
 * On pull-to-refresh, sets the activity's pageIndex back to 1 and reloads sections for the current
 * zone and the trimmed search text.
 */
package com.cyvilor.taoke.module.home

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal class SectionRefreshListener(
    private val activity: SectionListActivity
) : OnRefreshListener {
  override fun onRefresh(refreshLayout: RefreshLayout) {
    activity.pageIndex = 1
    activity.model.loadSections(activity.zoneId, activity.searchEdit.text.toString().trim())
  }
}
