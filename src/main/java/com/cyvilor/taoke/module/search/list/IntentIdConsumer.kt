/*
 * Reacts to an Intent. If its "id" extra equals the JD model's opt id, the fragment
 * auto-refreshes. Otherwise it is only marked user-visible.
 */
package com.cyvilor.taoke.module.search.list

import android.content.Intent
import io.reactivex.functions.Consumer

class IntentIdConsumer(private val owner: JDTagListFragment) : Consumer<Intent> {
    override fun accept(t: Intent?) {
        // A null intent throws here before anything else runs.
        val id = t!!.getStringExtra("id")
        if (id == (owner.model as JDTagListModel).getOptId()) {
            owner.refreshLayout.autoRefresh()
        } else {
            owner.userVisible = true
        }
    }
}
