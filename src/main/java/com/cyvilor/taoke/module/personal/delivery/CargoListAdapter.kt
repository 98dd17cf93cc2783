/*
 * Renders each cargo line of an OrderDetail into the order list layout. OrderListLayout reads the
 * count and layout id, then calls createItemView per index to fill the row with attributes, unit
 * price, total and quantity. Styled text comes from SpanUtils built on the activity held by the
 * observer that created the adapter.
 */
package com.cyvilor.taoke.module.personal.delivery

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.OrderDetail
import com.cyvilor.taoke.module.common.ui.OrderListLayout
import com.cyvilor.taoke.utilities.SpanUtils

class CargoListAdapter(
    private val parent: OrderDetailObserver2,
    private val detail: OrderDetail
) : OrderListLayout.OrderListAdapter() {
    override fun getCount(): Int = detail.cargoList.size

    override fun createItemView(itemView: View, itemIndex: Int): View {
        val cargo = detail.cargoList[itemIndex]
        val tvAttributes = itemView.findViewById<TextView>(R.id.tvAttributes)
        val tvUnitPrice = itemView.findViewById<TextView>(R.id.tvUnitPrice)
        val tvAmount = itemView.findViewById<TextView>(R.id.tvPrice_big)
        val tvCount = itemView.findViewById<TextView>(R.id.tvCount)
        // Each attribute adds a grey "name：" and a darker "value；", so two attributes render as
        // name1：value1；name2：value2；. An empty attribute list gives empty text.
        tvAttributes.text = SpanUtils(parent.activity).apply {
            for (attribute in cargo.attributes) {
                append("${attribute.attributeName}：")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .append("${attribute.attributeValue}；")
                    .setForegroundColor(Color.parseColor("#333333"))
            }
        }.create()
        tvUnitPrice.text = SpanUtils(parent.activity).apply {
            append("价格：")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("¥${cargo.singleAmount}/${cargo.unit}")
        }.create()
        tvAmount.text = "¥${cargo.amount}"
        tvCount.text = "x${cargo.quantity}"
        // Only the last row hides its divider: with 3 cargo items, index 2 gets INVISIBLE and
        // indexes 0 and 1 get VISIBLE. Both branches set it, so a row never keeps an earlier
        // state.
        if (itemIndex == detail.cargoList.size - 1) {
            itemView.findViewById<View>(R.id.line).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<View>(R.id.line).visibility = View.VISIBLE
        }
        return itemView
    }

    override fun getLayoutId(): Int = R.layout.ll_item_preview_order
}
