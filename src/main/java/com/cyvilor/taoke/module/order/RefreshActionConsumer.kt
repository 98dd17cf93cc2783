package com.cyvilor.taoke.module.order

import android.content.Intent
import d.a.c.e_2

class RefreshActionConsumer(private val activity: ApplySaleOutActivity) : e_2<Intent> {
  override fun accept(intent: Intent) {
    // A refresh of order details closes this screen; other actions are ignored.
    when (intent.action) {
      "action_refresh_order_details" -> {
        activity.finish()
      }
    }
  }
}
