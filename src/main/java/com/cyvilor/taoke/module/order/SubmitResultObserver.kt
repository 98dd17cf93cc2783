/*
 * Handles a submit response. After the inherited c handling it passes the text 提交成功 to g_2.b. It
 * then sends the action_refresh_order_details broadcast through a BroadcastEventBus bound to the
 * model's lifecycle owner.
 */
package com.cyvilor.taoke.module.order

import android.app.Activity
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.module.personal.BroadcastEventBus

class SubmitResultObserver(val model: ApplySaleOutModel,
                           val activity: Activity,
                           context: Activity,
                           listener: io.github.evnevan.pomelo.b.a_2) : io.github.evnevan.pomelo.c_2<BaseResponse<Any>>(context, listener) {

    override fun c(resp: BaseResponse<Any>) {
        super.c(resp)
        io.github.evnevan.android.utilities.g_2.b("提交成功")
        BroadcastEventBus(model.lifecycleOwner).sendBroadcast("action_refresh_order_details")
    }
}
