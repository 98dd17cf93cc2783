/*
 * Calls c() on owner.creator.b().b() first, then asks the model's paging delegate to load, passing
 * owner.creator.b() and its b().
 */
package com.cyvilor.taoke.module.personal

class LoadPageAction(private val owner: WithdrawRecordFragment) : () -> Unit {
    override fun invoke() {
        owner.creator.b().b().c()
        owner.model.pagingDelegate.onLoad(
            adapters = owner.creator.b(),
            pager = owner.creator.b().b()
        )
    }

}
