/*
 * Fetches team statistics each time loadStatistics is called, sending a request built with no
 * parameters. The reply goes to MyTeamStatisticCallback together with this model. The API provider
 * is created lazily, on the first call.
 */
package com.cyvilor.taoke.module.personal.team

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.captian.RespTeamStatistical
import com.cyvilor.taoke.captain.TeamApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.LifeCycleViewModule

class MyTeamModel(owner: LifecycleOwner) : LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner){

    private val captainService: TeamApi by lazy {
        TeamStatisticApiProvider()
    }

    val statistics = MutableLiveData<RespTeamStatistical>()

    fun loadStatistics() {
        captainService.getTeamStatistics(NetworkServiceProvider.buildRequest())
            .compose(f())
            .subscribe(MyTeamStatisticCallback(this))
    }
}
