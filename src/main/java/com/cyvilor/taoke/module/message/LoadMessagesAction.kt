package com.cyvilor.taoke.module.message

/**
 * The retry of the system-message page: resets the pager, then loads the first page again with the
 * same creator. Reads the activity's lateinit creator, so only run it after initVariables.
 */
class LoadMessagesAction(private val activity: SystemMessageActivity) : () -> Unit {
    override fun invoke() {
        activity.creator.b().b().c()
        activity.model.refreshListener.onLoad(activity.creator.b(), activity.creator.b().b())
    }
}
