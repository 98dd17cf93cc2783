/*
 * Function object that calls c() on adapter.b().b(), then passes adapter.b() and adapter.b().b()
 * to the model's onLoad.
 */
package com.cyvilor.taoke.module.personal.team

import io.github.evnevan.android.adapter.j

internal class ReloadAction(private val activity: MyTeamMemberActivity, private val adapter: j): Function0<Unit> {
    override fun invoke(): Unit {
        adapter.b().b().c()
        activity.model.onLoad(adapter.b(), adapter.b().b())
    }

}
