package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse

class WithdrawCallback(private val activity: WithdrawActivity, callback: io.github.evnevan.pomelo.b.a_2) :
        io.github.evnevan.pomelo.c_2<BaseResponse<Any>>(activity, callback) {

    override fun c(resp: BaseResponse<Any>) {
        // Base handling runs first. Afterwards the "action_withdraw" broadcast goes out through
        // the activity.
        super.c(resp)
        io.github.evnevan.android.utilities.g_2.b(resp.msg)
        BroadcastEventBus(activity).sendBroadcast("action_withdraw")
    }
}
