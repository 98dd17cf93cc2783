/*
 * Reloads the fragment's agent data when an "action_withdraw" Intent arrives.
 * ShopCommissionFragment subscribes it to that broadcast during setup.
 */
package com.cyvilor.taoke.module.personal

import android.content.Intent
import io.reactivex.functions.Consumer

class WithdrawActionConsumer(private val fragment: ShopCommissionFragment) : Consumer<Intent> {
    override fun accept(t: Intent) {
        when (t.action) {
            "action_withdraw" -> {
                fragment.model.loadAgent()
            }
        }
    }
}
