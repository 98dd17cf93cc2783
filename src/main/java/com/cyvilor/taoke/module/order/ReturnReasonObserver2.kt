/*
 * Shows the chosen return reason and its postage, then recomputes maxRefundAmount as the order
 * price minus that postage.
 */
package com.cyvilor.taoke.module.order

import android.graphics.Color
import androidx.lifecycle.Observer
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.ReturnReason
import com.cyvilor.taoke.widget.UISettingView
import java.math.BigDecimal

internal class ReturnReasonObserver2<T>(private val activity: ApplySaleOutActivity) : Observer<ReturnReason> {
    override fun onChanged(result: ReturnReason?) {
        activity.findViewById<UISettingView>(R.id.reason).setRightTextColor(Color.parseColor("#333333"))
        activity.findViewById<UISettingView>(R.id.reason).setRightText(result!!.name)
        activity.findViewById<UISettingView>(R.id.transportPrice).setRightText("¥${result.postFee}")

        try {
            // BigDecimal keeps the subtraction exact: a price of 20.5 and a postFee of 6 give
            // 14.5. If the detail is missing or a value does not parse, the catch falls back to
            // the plain price.
            activity.model.maxRefundAmount.value = BigDecimal.valueOf(activity.model.orderDetail.value?.price?.toDouble()!!).subtract(BigDecimal.valueOf(result.postFee.toDouble())).toString()
        } catch (e: Exception) {
            activity.model.maxRefundAmount.value = activity.model.orderDetail.value?.price
        }

    }
}
