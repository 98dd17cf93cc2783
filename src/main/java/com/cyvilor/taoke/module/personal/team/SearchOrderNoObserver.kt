/*
 * Stores new search text on the model, then asks the refresh layout to reload with it.
 */
package com.cyvilor.taoke.module.personal.team

internal class SearchOrderNoObserver(private val fragment: MyTeamOrderChildFragment) : androidx.lifecycle.Observer<String> {

    override fun onChanged(t: String) {
        fragment.model.setSearchOrderNo(t)
        fragment.refreshLayout.autoRefresh()
    }
}
