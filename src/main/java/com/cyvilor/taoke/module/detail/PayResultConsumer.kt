/*
 * Reacts to payment intents: a finish action closes the activity, and a query action hides dialog
 * f if shown, then opens the pay result query screen; other actions are ignored.
 */
package com.cyvilor.taoke.module.detail

import android.content.Intent
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.google.gson.Gson
import io.reactivex.functions.Consumer

class PayResultConsumer(private val activity: VipInterestsPreviewOrderActivity) : Consumer<Intent> {
  override fun accept(it: Intent) {
    when (it.action) {
      "action_pay_finish" -> {
        activity.finish()
      }
      "action_query_order_status" -> {
        if (activity.f.isVisible) {
          activity.f.dismiss()
        }

        // payOrderData must be set by now, or the !! throws.
        ActivityNavigator.startActivity2(
            QueryPayResultActivity::class.java,
            *arrayOf<Pair<String, Any?>>("payOrderEntity" to Gson().toJson(activity.model.payOrderData.get()!!)))
      }
    }
  }
}
