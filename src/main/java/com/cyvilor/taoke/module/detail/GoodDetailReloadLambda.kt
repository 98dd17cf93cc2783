/*
 * Callback that reruns the activity model's loadGoodDetail each time it is invoked.
 */
package com.cyvilor.taoke.module.detail

internal class GoodDetailReloadLambda(private val activity: GoodDetailActivity) : (() -> Unit) {
    override fun invoke() {
        refreshData()
    }

    private fun refreshData() {
        activity.model.loadGoodDetail()
    }
}
