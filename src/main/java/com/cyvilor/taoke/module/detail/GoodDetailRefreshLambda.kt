/*
 * No-argument callback that asks the activity's model to load the good detail again.
 */
package com.cyvilor.taoke.module.detail

internal class GoodDetailRefreshLambda(private val activity: GoodDetailActivity) : (() -> Unit) {

    override fun invoke() {
        refreshData()
    }

    private fun refreshData() {
        activity.model.loadGoodDetail()
    }
}
