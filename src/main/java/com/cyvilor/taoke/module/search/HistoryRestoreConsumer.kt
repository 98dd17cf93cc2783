/*
 * Ignores the incoming Intent and reloads the saved search history into the activity's model.
 */
package com.cyvilor.taoke.module.search

import android.content.Intent

/**
 * Description:展示历史
 */
class HistoryRestoreConsumer (
    private val activity: SearchActivity
) : io.reactivex.functions.Consumer<Intent> {

    override fun accept(t: Intent) {
        activity.model.restoreHistory()
    }
}
