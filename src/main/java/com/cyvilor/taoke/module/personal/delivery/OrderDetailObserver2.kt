/*
 * Fills the delivery screen from a loaded OrderDetail. The contact fields and cover image are set
 * directly, the order goes to activity.bindView, and a new CargoListAdapter replaces the list
 * adapter on every change.
 */
package com.cyvilor.taoke.module.personal.delivery

import androidx.lifecycle.Observer
import com.cyvilor.taoke.data.entity.good.OrderDetail
import io.github.evnevan.pineapple.Pineapple

/**
 * 订单详情
 */
class OrderDetailObserver2(val activity: DeliveryActivity): Observer<OrderDetail> {
    override fun onChanged(order: OrderDetail) {
        //收获人
        activity.dataBinding.tvName.text = order.fullName
        //手机号
        activity.dataBinding.tvPhone.text = order.mobile
        //地址
        activity.dataBinding.tvAddress.text = order.addressInfo
        //封面
        Pineapple.getImageLoader().displayImage(activity.dataBinding.ivGoodImg, order.imgUrl)
        //商品
        activity.bindView(order)
        //展示商品列表
        activity.dataBinding.orderListLayout.adapter = CargoListAdapter(this, order)
    }
}
