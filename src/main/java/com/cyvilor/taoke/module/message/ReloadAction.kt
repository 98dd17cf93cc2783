/*
 * Calls c() on creator.b().b() and then reloads, which reads the fragment's lateinit creator, so
 * it must run after initView.
 */
package com.cyvilor.taoke.module.message

class ReloadAction(private val fragment: CommissionMessageFragment): () -> Unit{

    override fun invoke() {
        reload()
    }

    fun reload(){
        fragment.creator.b().b().c()
        fragment.model.refreshListener.onLoad(fragment.creator.b(),fragment.creator.b().b())
    }
}
