package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.utilities.CommonUtil
import com.umeng.analytics.MobclickAgent
import io.github.evnevan.android.c_2

internal class SearchSubmitAction(private val holder: CommunityCourseFragment) : (Boolean) -> Unit {
    /**
     * The Boolean is forwarded unchanged to submitSearch.
     */
    override fun invoke(p1: Boolean) = holder.submitSearch(p1)
}

private fun CommunityCourseFragment.submitSearch(isReload: Boolean) {
    // The keyword is stored before refreshLayout.autoRefresh() is called, so the refresh sees the submitted
    // text.
    model.keyword.set(searchBar.inputText)
    MobclickAgent.onEvent(c_2.a(), "event17")
    refreshLayout.autoRefresh()
    CommonUtil(c_2.a()).hideKeyboard(searchBar.etInput)
}
