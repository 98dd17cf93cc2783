/*
 * Gets MyTeamMemberModel scoped to the given activity, made through the d_2 factory built from
 * that activity.
 */
package com.cyvilor.taoke.module.personal.team

import androidx.lifecycle.ViewModelProviders
import io.github.evnevan.android.ext.d_2

internal class MyTeamMemberModelProvider(private val activity: MyTeamMemberActivity): Function0<MyTeamMemberModel> {
    override fun invoke(): MyTeamMemberModel {
        // ViewModelProviders returns the same stored instance for the activity for as long as its
        // store lives, so the factory only runs when none exists yet.
        return ViewModelProviders.of(activity, d_2(activity)).get(MyTeamMemberModel::class.java)
    }
}
