/*
 * Closes the activity when it receives an Intent whose action is "action_refresh_order_details";
 * any other action is ignored.
 */
package com.cyvilor.taoke.module.order

import android.content.Intent
import io.reactivex.functions.Consumer

class RefreshActionConsumer(private val activity: ApplySaleOutActivity) : Consumer<Intent> {
  override fun accept(intent: Intent) {
    when (intent.action) {
      "action_refresh_order_details" -> {
        activity.finish()
      }
    }
  }
}
