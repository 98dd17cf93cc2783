/*
 * Closes the withdraw activity when it receives an Intent whose action is action_withdraw.
 */
package com.cyvilor.taoke.module.personal

import android.content.Intent
import io.reactivex.functions.Consumer

/**
 * 收到 action_withdraw 时关闭提现页面
 */
class WithdrawFinishReceiver(private val activity: WithdrawActivity) : Consumer<Intent> {
    override fun accept(intent: Intent) {
        // Any other action, including a null one, falls to the empty else branch and does nothing.
        when (intent.action) {
            "action_withdraw" -> activity.finish()
            else -> {
            }
        }
    }
}
