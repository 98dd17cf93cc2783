/*
 * A function object with no arguments that, when invoked, asks the ShareGoodActivity's model to
 * load comments again.
 */
package com.cyvilor.taoke.module.detail

class ShareGoodReloadAction(private val activity: ShareGoodActivity) : () -> Unit {
    override fun invoke() {
        reloadModel()
    }

    private fun reloadModel() {
        activity.model.loadComments()
    }
}
