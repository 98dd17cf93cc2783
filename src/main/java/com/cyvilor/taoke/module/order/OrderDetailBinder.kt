/*
 * Redraws the goods header of ConfirmReceivedActivity on each property change it is registered
 * for. It ignores sender and propertyId, reads orderDetailLive afresh, and writes the image,
 * title, attach title and price into views looked up by id.
 */
package com.cyvilor.taoke.module.order

import androidx.databinding.Observable
import android.widget.TextView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.UIBindInfoView
import io.github.evnevan.pineapple.MiddlewareView

class OrderDetailBinder(
  private val activity: ConfirmReceivedActivity
) : Observable.OnPropertyChangedCallback() {
  override fun onPropertyChanged(
    sender: Observable?,
    propertyId: Int
  ) {
    val orderDetail = activity.orderDetailLive.get()
    // If no detail is held, the views keep their previous contents.
    if (orderDetail != null) {
      io.github.evnevan.pineapple.l.b.a()
          .a(activity.findViewById<MiddlewareView>(R.id.ivGoodImg), orderDetail.imgUrl)

      activity.findViewById<TextView>(R.id.tvGoodName).text =
        orderDetail.title
      activity.findViewById<TextView>(R.id.tvGoodExp).text =
        orderDetail.attachTitle
      // The price gets a yen sign prefix, so a price of 12.5 shows as ¥12.5.
      activity.findViewById<UIBindInfoView>(R.id.tvPrice).setText(
        "\u00A5${orderDetail.price}")
    }
  }
}
