/*
 * Handles an Intent for a PDDTagListFragment. A matching "id" extra refreshes the fragment at
 * once; a different one only marks pendingRefresh.
 */
package com.cyvilor.taoke.module.search.list

import android.content.Intent
import io.reactivex.functions.Consumer

class IdMatchConsumer<T>(private val owner: PDDTagListFragment) : Consumer<Intent> {
    override fun accept(t: Intent) {
        // Kotlin == is null-safe, so a missing extra matches only a null optId.
        if (t.getStringExtra("id") == owner.model.optId) {
            owner.refreshLayout.autoRefresh()
        } else {
            owner.pendingRefresh = true
        }
    }

}
