/*
 * Rebinds the order screen whenever the observed property changes. The shared order fields go
 * through activity.bindOrderCommonInfo, and then the goods list is either shown with a fresh
 * adapter or hidden.
 */
package com.cyvilor.taoke.module.personal.captain

import android.view.View
import androidx.databinding.Observable
import com.cyvilor.taoke.data.entity.captian.CaptainOrderDetailEntity
import com.cyvilor.taoke.data.entity.captian.GoodsListItem
import com.cyvilor.taoke.module.common.ui.GoodsDetailsAdapter

class OrderDetailsChangedCallback(private val activity: OrderDetailsActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val orderDetail: CaptainOrderDetailEntity = activity.model.orderDetail.get()!!
        activity.bindOrderCommonInfo(orderDetail)

        // A null goodsList and an empty one both hide orderGoods and return before any adapter is
        // set.
        if (null == orderDetail.goodsList || orderDetail.goodsList!!.isEmpty()) {
            activity.orderGoods.visibility = View.GONE
            return
        }

        activity.orderGoods.visibility = View.VISIBLE
        val data = ArrayList<GoodsListItem>()
        data.addAll(orderDetail.goodsList!!)
        // Each change builds and attaches a new GoodsDetailsAdapter instead of updating the old
        // one.
        val adapter = GoodsDetailsAdapter(data)
        activity.orderGoods.adapter = adapter
    }
}
