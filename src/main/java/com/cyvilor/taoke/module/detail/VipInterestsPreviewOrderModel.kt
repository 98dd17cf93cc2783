/*
 * Holds a preview order and submits it to the server as a real order. setPreviewOrderData stores
 * the preview and copies its order list, and submitOrder sends that list with the chosen pay way
 * and the preview's total amount. The response goes to VipPayOrderCallback, which gets this model,
 * the activity and a dialog helper.
 */
package com.cyvilor.taoke.module.detail

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.good.Order
import com.cyvilor.taoke.data.entity.good.PayOrderEntity
import com.cyvilor.taoke.data.entity.good.PreviewOrderEntity
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.helper.SimpleDialogHelper
import io.github.evnevan.android.c
import io.github.evnevan.android.ext.LifeCycleViewModule

class VipInterestsPreviewOrderModel(owner: LifecycleOwner) : LifeCycleViewModule(c.a().getApplicationContext() as Application, owner) {

  /**
   * Created on first use, which is the first submitOrder call.
   */
  private val alibabaService by lazy {
    io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(OrderGoodsApi::class.java)
  }

  /**
   * 创建订单后返回的订单数据
   */
  val payOrderData = ObservableField<PayOrderEntity>()

  /**
   * 提交到服务器的商品列表
   */
  private val orderList = ObservableArrayList<Order>()

  /**
   * 预订单
   */
  var previewOrderData = ObservableField<PreviewOrderEntity>()

  /**
   * Replaces rather than appends: a second call with two orders leaves exactly those two in
   * orderList, not the earlier ones plus these.
   */
  fun setPreviewOrderData(previewOrderEntity: PreviewOrderEntity) {
    previewOrderData.set(previewOrderEntity)

    orderList.clear()
    orderList.addAll(previewOrderEntity.orderList)
  }

  /**
   * 提交预订单
   *
   * @param payWay 支付类型
   * @param activity 用于支付的Activity
   */
  fun submitOrder(payWay: Int, activity: FragmentActivity) {
    // Needs setPreviewOrderData to have run first, since totalAmount is read through a non-null
    // assertion on previewOrderData.
    alibabaService.createOrder(NetworkServiceProvider.buildRequest(
      "order_data" to orderList,
      "pay_way" to payWay,
      "total_amount" to previewOrderData.get()!!.totalAmount
    ))
      .compose(f())
      .subscribe(VipPayOrderCallback(this, activity, activity, SimpleDialogHelper()))
  }
}
