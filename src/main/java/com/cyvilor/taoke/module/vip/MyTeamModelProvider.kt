/*
 * Fetches the MyTeamMemberModel for the list activity through the d_2 factory. Repeated calls on
 * one activity return the same instance from its ViewModel store.
 */
package com.cyvilor.taoke.module.vip

import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.module.personal.team.MyTeamMemberModel
import io.github.evnevan.android.ext.d_2

internal class MyTeamModelProvider(private val activity: FriendListActivity) :
    Function0<MyTeamMemberModel> {
    override fun invoke(): MyTeamMemberModel {
        return ViewModelProviders.of(activity, d_2(activity)).get(MyTeamMemberModel::class.java)
    }
}
