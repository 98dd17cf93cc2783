/*
 * Finishes BindBankInfoActivity when an Intent with action action_modify_bank_info arrives; any
 * other action is ignored.
 */
package com.cyvilor.taoke.module.personal

import android.content.Intent

internal class BankInfoFinishConsumer(private val activity: BindBankInfoActivity) : io.reactivex.functions.Consumer<Intent> {
    override fun accept(intent: Intent) {
        when(intent.action) {
            "action_modify_bank_info" -> activity.finish()
        }
    }
}
