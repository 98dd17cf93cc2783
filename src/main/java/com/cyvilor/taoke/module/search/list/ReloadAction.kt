/*
 * Invoking runs reload, which calls creator.b().b().c() and then passes creator.b() and
 * creator.b().b() to model.onLoad.
 */
package com.cyvilor.taoke.module.search.list

internal class ReloadAction(private val owner: BaseSearchListFragment<*>) : () -> Unit {

    override fun invoke() {
        reload()
    }

    fun reload() {
        owner.creator.b().b().c()
        owner.model.onLoad(owner.creator.b(), owner.creator.b().b())
    }
}
