/*
 * Feeds an agent request's outcome into AgentModel: success resets loadingState to ORIGIN and
 * stores the payload in model.agent, while errors set a failure state instead.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.login.AgentEntity
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class AgentObserver(private val model: AgentModel) : io.github.evnevan.pomelo.a_2<BaseResponse<AgentEntity>>() {

    override fun c(resp: BaseResponse<AgentEntity>) {
        super.c(resp)

        model.loadingState?.a(e_2.ORIGIN)
        model.agent.set(resp.data)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)

        // An IOException maps to NO_NETWORK and any other throwable to LOAD_ERROR; a null
        // loadingState means no state is set.
        if (throwable is IOException) {
            //网络异常
            model.loadingState?.a(e_2.NO_NETWORK)
        } else {
            model.loadingState?.a(e_2.LOAD_ERROR)
        }
    }
}
