/*
 * Reacts to broadcast intents by switching MainActivity's bottom tab 800 ms later: the VIP-return
 * action selects tab 2 and logout selects tab 0.
 */
package com.cyvilor.taoke.module

import android.content.Intent
import io.reactivex.functions.Consumer

class ActionEventConsumer(internal val activity: MainActivity) : Consumer<Intent> {
    override fun accept(intent: Intent) {
        when(intent.action){
            "action_return_vip_fragment" -> {
                activity.bottomLayout.postDelayed(VipTabRunnable(this), 800)
            }
            "login_out" -> {
                //切换到Home Fragment
                activity.bottomLayout.postDelayed(HomeTabRunnable(this), 800)
            }
        }
    }
}
