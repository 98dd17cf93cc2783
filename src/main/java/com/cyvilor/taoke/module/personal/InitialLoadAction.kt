/*
 * Callable action that starts the first-page load of a FansFragment by going through the
 * fragment's creator and handing it to the model's pagingHelper.
 */
package com.cyvilor.taoke.module.personal

class InitialLoadAction(private val owner: FansFragment) : () -> Unit {
    override fun invoke() {
        loadData()
    }

    /**
     * 加载第一页流程
     */
    fun loadData() {
        owner.creator.b().b().c()
        // Passes the same creator.b() and creator.b().b() pair that WithdrawRecordFragment gives
        // its pagingDelegate.
        owner.model.pagingHelper.onLoad(owner.creator.b(), owner.creator.b().b())
    }

}
