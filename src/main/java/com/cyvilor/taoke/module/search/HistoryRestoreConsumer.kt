package com.cyvilor.taoke.module.search

import android.content.Intent

/**
 * Description:展示历史
 */
class HistoryRestoreConsumer (
    private val activity: SearchActivity
) : d.a.c.e_2<Intent> {

    /**
     * The Intent is ignored. Every emission reloads history from preferences.
     */
    override fun accept(t: Intent) {
        activity.model.restoreHistory()
    }
}
