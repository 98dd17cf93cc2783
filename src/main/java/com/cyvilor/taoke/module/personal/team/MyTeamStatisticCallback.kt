/*
 * Callback for the team statistics request that forwards the response data to the model's
 * statistics LiveData.
 */
package com.cyvilor.taoke.module.personal.team

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.captian.RespTeamStatistical
import io.github.evnevan.pomelo.a_2

class MyTeamStatisticCallback internal constructor(private val model: MyTeamModel): a_2<BaseResponse<RespTeamStatistical>>() {

    override fun c(resp: BaseResponse<RespTeamStatistical>) {
        // The base class handling runs first, then the data is published.
        super.c(resp)
        // postValue allows this to run off the main thread; observers get the value later on the
        // main thread.
        model.statistics.postValue(resp.data)
    }
}
