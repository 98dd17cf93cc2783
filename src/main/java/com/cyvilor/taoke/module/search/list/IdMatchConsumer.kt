package com.cyvilor.taoke.module.search.list

import android.content.Intent
import d.a.c.e_2

/**
 * Refreshes now if the intent's "id" matches model.optId; otherwise flags a pending refresh.
 */
class IdMatchConsumer<T>(private val owner: PDDTagListFragment) : e_2<Intent> {
    override fun accept(t: Intent) {
        if (t.getStringExtra("id") == owner.model.optId) {
            owner.refreshLayout.b()
        } else {
            owner.pendingRefresh = true
        }
    }

}
