/*
 * Binds one order card for each entry in the model's order list. It reads the platform and order
 * type from the model to choose the platform label and to decide whether the notice and the
 * delivery button show. Rows follow the list through a change callback registered at construction.
 * The delivery button opens DeliveryActivity with the order id.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.personal.delivery.DeliveryActivity
import com.cyvilor.taoke.module.personal.order.CommonOrderModel
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.android.c_2
import io.github.evnevan.pineapple.l

class CommonOrderAdapter(private val context: Context, private val model: CommonOrderModel) :
    g_2() {

  init {
    model.orderList.b(
        d_2(this))
  }

  override fun b() = R.layout.item_team_order

  override fun render(
    holder: p,
    position: Int
  ) {
    val order = model.orderList[position]
    holder.a(R.id.tvOrderStatus, order.statusStr)
    // Only jd, pdd and 1688 get their own labels; any other value, including none, falls back to
    // the last label.
    val platformStr = when (model.platformData.getValue()) {
      "jd" -> "京东"
      "pdd" -> "拼多多"
      "1688" -> "自营商品"
      else -> "淘宝"
    }
    holder.a(R.id.tvPlatFrom, platformStr)

    val isPersonType = model.orderTypeData.getValue() == "personal"
    val is1688Platform = model.platformData.getValue() == "1688"
    // The notice and the delivery button share one condition: personal order type on platform
    // 1688.
    holder.a(R.id.tvNotice, isPersonType && is1688Platform)

    // The label and the value are appended as separate segments, each followed by its own color
    // call. The reward line below uses colorPrimary for its value instead of the dark gray.
    holder.a(R.id.tvOrderNo, SpanUtils(holder.itemView.context).apply {
      append("订单号：")
      setForegroundColor(Color.parseColor("#999999"))
      append(order.orderId)
      setForegroundColor(Color.parseColor("#333333"))
    }.create())

    holder.a(R.id.tvOrderDate, SpanUtils(holder.itemView.context).apply {
      append("时间：")
      setForegroundColor(Color.parseColor("#999999"))
      append(order.createTime)
      setForegroundColor(Color.parseColor("#333333"))
    }.create())

    holder.a(R.id.tvPayCount, SpanUtils(holder.itemView.context).apply {
      append("付款：")
      setForegroundColor(Color.parseColor("#999999"))
      append(order.price + "元")
      setForegroundColor(Color.parseColor("#333333"))
    }.create())

    holder.a(R.id.tvReward, SpanUtils(holder.itemView.context).apply {
      append("奖励：")
      setForegroundColor(Color.parseColor("#999999"))
      append(order.pubSharePreFee)
      setForegroundColor(ContextCompat.getColor(c_2.a(), R.color.colorPrimary))
    }.create())

    l.b.a().a(holder.a(R.id.ivProductImage), order.imgUrl)

    holder.a(R.id.tvCheckDelivery, isPersonType && is1688Platform)
    // Set on every bind, so a recycled row opens the order it currently shows. DeliveryActivity
    // receives the id under the key order_ID.
    holder.a<TextView>(R.id.tvCheckDelivery).setOnClickListener {
      ActivityNavigator.startActivity2(DeliveryActivity::class.java, "order_ID" to order.orderId)
    }
  }

  override fun getItemCount() = model.orderList.size
}
