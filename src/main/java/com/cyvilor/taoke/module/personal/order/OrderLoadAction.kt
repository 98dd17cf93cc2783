package com.cyvilor.taoke.module.personal.order

internal class OrderLoadAction(private val activity: CommonOrderActivity) : () -> Unit {
    override fun invoke() {
        loadData()
    }

    /**
     * The pager is reset before onLoad, so every invoke starts over.
     */
    fun loadData(){
        activity.creator.loadAdapter().pager().reset()
        activity.model.onLoad(activity.creator.loadAdapter(),activity.creator.loadAdapter().pager())
    }
}
