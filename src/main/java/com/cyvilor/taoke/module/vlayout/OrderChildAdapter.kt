/*
 * Binds each entry of model.childList into an item_order_child row showing its attribute value,
 * its unit price times its count, and the gift totals for that count. A d_2 observer built with
 * this adapter is registered on childList at construction, and getItemCount reads the list size
 * directly. The last row gets a rounded bottom background and no divider line.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.detail.ProductionOrderModel
import com.cyvilor.taoke.utilities.buildGiftText
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2

class OrderChildAdapter(private val context: Context, private val model: ProductionOrderModel) :
    g_2() {

    init {
        model.childList.addOnListChangedCallback(d_2<com.cyvilor.taoke.data.entity.good.Child>(this))
    }

    override fun getItemCount(): Int = model.childList.size

    override fun b(): Int {
        return R.layout.item_order_child
    }

    override fun b(holder: p, position: Int) {
        val child = model.childList[position]
        holder.a(R.id.tvTitle, child.attributeValue)
        // For salePrice 9.9 and a count of 3 the text reads "¥9.9x3".
        holder.a(R.id.tvPrice, "¥" + child.salePrice + "x" + child.observableCount.get())
        // Gift amounts scale with the count: giftUIntegral "5" with count 3 passes "15". Both gift
        // strings must parse as Int.
        val giftText = buildGiftText(
            (child.giftUIntegral.toInt() * child.observableCount.get()).toString(),
            (child.giftUCoupon.toInt() * child.observableCount.get()).toString()
        )
        holder.a(R.id.tvGift, giftText)

        // With a single row, position 0 is also the last one, so both branches give it the rounded
        // bottom shape.
        if (itemCount == 1) {
            holder.itemView.setBackgroundResource(R.drawable.ui_shape_white_10_radius_half_bottom)
        } else {
            if (position == itemCount - 1) {
                holder.itemView.setBackgroundResource(R.drawable.ui_shape_white_10_radius_half_bottom)
            } else {
                holder.itemView.setBackgroundResource(R.color.white)
            }
        }
        holder.a(R.id.line, position != itemCount - 1)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper().apply {
            setMarginLeft(io.github.evnevan.android.ext.a_2.a(12))
            setMarginRight(io.github.evnevan.android.ext.a_2.a(12))
        }
    }
}
