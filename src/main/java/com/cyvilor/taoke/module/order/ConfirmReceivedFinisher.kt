/*
 * An RxJava Consumer that finishes the given ConfirmReceivedActivity when an Intent's action is
 * action_refresh_order_details, and ignores any other action.
 */
package com.cyvilor.taoke.module.order

import android.content.Intent
import io.reactivex.functions.Consumer

class ConfirmReceivedFinisher(
  private val activity: ConfirmReceivedActivity
) : Consumer<Intent> {

  override fun accept(intent: Intent) {
    when (intent.action) {
      "action_refresh_order_details" -> {
        activity.finish()
      }
    }
  }
}
