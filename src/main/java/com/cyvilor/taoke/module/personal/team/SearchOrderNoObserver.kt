package com.cyvilor.taoke.module.personal.team

internal class SearchOrderNoObserver(private val fragment: MyTeamOrderChildFragment) : androidx.lifecycle.Observer<String> {

    override fun a(t: String) {
        // An empty string is passed on unchanged, matching the fragment's default.
        fragment.model.setSearchOrderNo(t)
        fragment.refreshLayout.b()
    }
}
