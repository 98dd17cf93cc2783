/*
 * Binds personal order rows from an observable list of OrderEntity, showing the shop image,
 * status, title, id, date and prices. A change callback registered at construction keeps rows in
 * step with the list, and orderType decides whether the estimated amount appears.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.OrderEntity
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class OrderListAdapter(
    private val context: Context,
    private val orders: ObservableList<OrderEntity>,
    private val orderType: Int
) : g_2() {

  private val imageLoader = l.b.a()

  init {
    orders.addOnListChangedCallback(d_2(this))
  }

  override fun b() = R.layout.item_personal_order

  override fun render(
    holder: p,
    position: Int
  ) {
    val order = orders[position]
    // The image load gets CenterAlignConfigurer as its extra settings.
    imageLoader.a(holder.a<MiddlewareView>(R.id.ivShopImage), order.shopIamgeUrl, CenterAlignConfigurer)
    holder.a(R.id.tvOrderType, order.tkStatusStr)
    holder.a(R.id.tvShopName, order.itemTitle)
    holder.a(R.id.tvOrderId, order.orderId)
    holder.a(R.id.tvCreateDate, order.createTime)
    // Both amounts are prefixed with ¥, so a price of 12.50 shows as ¥12.50.
    holder.a(R.id.tvActualPrice, "¥" + order.alipayTotalPrice)
    holder.a(R.id.tvEstimatePrice, "¥" + order.pubSharePreFee)

    val tvEstimatePriceCon = holder.a<TextView>(R.id.tvEstimatePriceCon)
    val tvEstimatePrice = holder.a<TextView>(R.id.tvEstimatePrice)

    // Only orderType 2 shows the estimated label and value. Both branches set visibility because a
    // recycled row keeps its previous state.
    if (orderType == 2) {
      tvEstimatePriceCon.visibility = View.VISIBLE
      tvEstimatePrice.visibility = View.VISIBLE
    } else {
      tvEstimatePriceCon.visibility = View.GONE
      tvEstimatePrice.visibility = View.GONE
    }
  }

  override fun getItemCount() = orders.size
}
