/*
 * Reloads orders from the start: it resets the load controller's pager, then asks the model to
 * load using that controller and the reset pager.
 */
package com.cyvilor.taoke.module.personal.order

internal class OrderLoadAction(private val activity: CommonOrderActivity) : () -> Unit {
    override fun invoke() {
        loadData()
    }

    fun loadData(){
        activity.creator.loadController.pager.reset()
        activity.model.onLoad(activity.creator.loadController,activity.creator.loadController.pager)
    }
}
