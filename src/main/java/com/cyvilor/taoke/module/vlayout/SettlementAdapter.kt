/*
 * Binds one settlement card by summing all child items of the order model. It shows the gifted
 * points and coupons, the shipping text and the bold total price. Each sum multiplies a per-item
 * value by that item's current observable count, so the card reflects counts only as of its last
 * bind. childList must not be empty, since reduce throws on an empty list.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.detail.ProductionOrderModel
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.widget.UISettingView
import io.github.evnevan.android.AppContext
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.adapter.SingleItemAdapter
import io.github.evnevan.android.ext.dp2px

class SettlementAdapter(private val context: Context, private val model: ProductionOrderModel) :
    SingleItemAdapter() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        // For example, an item with 5 points and count 2 plus one with 0 points and count 1 give a
        // score of 10. With no coupons, the text is just the points part.
        val score = model.childList.map { it.giftUIntegral.toInt() * it.observableCount.get() }.reduce { acc, i -> acc + i }
        val usableCoupon = model.childList.map { it.giftUCoupon.toInt() * it.observableCount.get() }.reduce{ acc, i -> acc + i }
        val scoreStr = if (score > 0) {
            "${score}积分"
        } else {
            ""
        }
        val usableCouponStr = if (usableCoupon > 0) {
            "${usableCoupon}优惠券"
        } else {
            ""
        }

        val buffer = StringBuilder()
        // A plus sign joins the two parts only when both are non-empty. In the else branch an
        // empty part adds nothing, so zero gifts give an empty text.
        if (!TextUtils.isEmpty(scoreStr) && !TextUtils.isEmpty(usableCouponStr)) {
            buffer.append(scoreStr).append('+').append(usableCouponStr)
        } else {
            buffer.append(scoreStr).append(usableCouponStr)
        }

        //设置优惠
        holder.findView<UISettingView>(R.id.setGift).setRightText(buffer.toString())

        //设置发货方式
        holder.findView<UISettingView>(R.id.setTransport)
            .setRightText(if (model.goodDetail.get()?.freeShipping == "1") "卖家包邮" else "待计算")

        val setRightTextView =
            holder.findView<UISettingView>(R.id.setSettlement).getRightTextView()
        val spanBuilder = SpanUtils(AppContext.get())
        // Each price goes to BigDecimal through the double's string form. For example, count 2 at
        // salePrice 9.9 adds 19.8, which shows as ¥19.8 when it is the only item.
        val priceSum = model.childList.map {
            it.observableCount.get().toBigDecimal().multiply(it.salePrice.toDouble().toBigDecimal())
        }.reduce { acc, bigDecimal -> acc.add(bigDecimal) }
        spanBuilder.append("¥${priceSum}")
        spanBuilder.setBold()
        setRightTextView.text = spanBuilder.create()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper().apply {
            marginLeft = 12.dp2px()
            marginRight = 12.dp2px()
            marginTop = 12.dp2px()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_good_settlement
    }
}
