/*
 * Prefixes the order-number label. A null value prints as "订单号：null", because String.plus turns
 * null into that text.
 */
package com.cyvilor.taoke.module.personal.delivery

import androidx.lifecycle.Observer

class OrderNumObserver(private val activity: DeliveryActivity): Observer<String> {
    override fun onChanged(it: String?) {
        activity.dataBinding.tvOrderNum.text = "订单号：".plus(it)
    }
}
