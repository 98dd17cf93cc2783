/*
 * Calls b().b().c() on the adapter, then passes adapter.b() and adapter.b().b() to the activity
 * model's onLoad. invoke simply delegates to reload.
 */
package com.cyvilor.taoke.module.vip

import io.github.evnevan.android.adapter.j

internal class ReloadAction(private val activity: FriendListActivity, private val adapter: j) :
    Function0<Unit> {
    override fun invoke() {
        reload()
    }

    fun reload() {
        adapter.b()
            .b()
            .c()
        activity.model.onLoad(adapter.b(), adapter.b()
            .b())
    }
}
