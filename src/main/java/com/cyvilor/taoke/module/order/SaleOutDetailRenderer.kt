/*
 * Fills the refund detail screen from a SaleOutDetailEntity. Status codes and the received flag
 * become labels, and count, price and postage are written as text. The refusal and image sections
 * are hidden when they have no content. The apply button's visibility follows isRestartRefund.
 */
package com.cyvilor.taoke.module.order

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.SaleOutDetailEntity
import com.cyvilor.taoke.widget.UISettingView
import io.github.evnevan.android.widget.TextViewPlus

internal class SaleOutDetailRenderer(private val activity: SaleOutDetailActivity) : Observer<SaleOutDetailEntity> {
    override fun onChanged(result: SaleOutDetailEntity?) {
        // Unknown status codes fall back to the same label as 0.
        activity.findViewById<UISettingView>(R.id.ratio).setRightText(when (result!!.refundStatus) {
            "0" -> "待受理"
            "1" -> "已受理"
            "2" -> "拒绝退款"
            else -> "待受理"
        })

        activity.findViewById<UISettingView>(R.id.reason).setRightText(result.refundReasonInfo)
        // Only "1" reads as received; "0" and any other value show 否.
        activity.findViewById<UISettingView>(R.id.isReceiver).setRightText(when (result.isReceivegoods) {
            "1" -> "是"
            "0" -> "否"
            else -> "否"
        })
        activity.findViewById<UISettingView>(R.id.count).setRightText("${result.refundGoodsNum}件")
        activity.findViewById<UISettingView>(R.id.price).setRightText(result.refundPrice)
        activity.findViewById<UISettingView>(R.id.transport).setRightText("¥${result.refundPostFee}")

        val tvRefuseReason = activity.findViewById<TextView>(R.id.refuseReason)
        tvRefuseReason.text = result.rejectReason

        // An empty or null rejectReason hides the whole refusal block; the text is still set
        // first.
        if (TextUtils.isEmpty(result.rejectReason)) {
            activity.findViewById<LinearLayout>(R.id.llRefuseReason).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.llRefuseReason).visibility = View.VISIBLE
        }


        // A null or empty voucher list hides the image row.
        if (result.refundVouchers == null || result.refundVouchers.isEmpty()) {
            activity.findViewById<LinearLayout>(R.id.llImage).visibility = View.GONE
        } else {
            activity.findViewById<LinearLayout>(R.id.llImage).visibility = View.VISIBLE
        }


        val tvReturnResonExp = activity.findViewById<TextViewPlus>(R.id.tvReturnResonExp)
        tvReturnResonExp.text = result.refundReason

        // When isRestartRefund is "0", the apply button is made invisible and the scroll view's
        // bottom margin is set to 0. The layout params are assigned back so that the change takes
        // effect. Any other value shows the button.
        if (result.isRestartRefund == "0") {
            activity.findViewById<TextView>(R.id.tvApply).visibility = View.INVISIBLE
            val nestLayout = activity.findViewById<NestedScrollView>(R.id.nestLayout)
            val layoutParam = (nestLayout.layoutParams as FrameLayout.LayoutParams).apply {
                bottomMargin = 0
            }
            nestLayout.layoutParams = layoutParam
        } else {
            activity.findViewById<TextView>(R.id.tvApply).visibility = View.VISIBLE
        }
    }
}
