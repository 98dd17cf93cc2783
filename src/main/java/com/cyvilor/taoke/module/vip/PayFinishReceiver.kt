/*
 * Reloads the fragment model's user info when an intent with action action_pay_finish arrives; any
 * other action is ignored.
 */
package com.cyvilor.taoke.module.vip

import android.content.Intent
import io.reactivex.functions.Consumer

class PayFinishReceiver(
  private val owner: VipFragment
) : Consumer<Intent> {
  override fun accept(intent: Intent) {
    when(intent.action){
      "action_pay_finish" -> owner.model.loadUserInfo()
    }
  }
}
