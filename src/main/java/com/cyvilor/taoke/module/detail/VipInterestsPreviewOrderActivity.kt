/*
 * Shows a VIP preview order built from a JSON "data" intent extra and lets the user pick a pay way
 * to submit it. The view model holds the deserialized preview order, PreviewOrderBindingCallback
 * reacts to it, and the pay button opens the shared dialog. Pay results arrive as broadcast
 * actions handled by PayResultConsumer.
 */
package com.cyvilor.taoke.module.detail

import android.os.Bundle
import com.google.gson.Gson
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.IncomeOverviewBinding
import com.cyvilor.taoke.data.entity.good.PreviewOrderEntity
import com.cyvilor.taoke.module.dialog.DialogSelectorPayWay
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.pineapple.l

class VipInterestsPreviewOrderActivity : AbstractSwipeBackActivity<IncomeOverviewBinding>() {

  val model by lazy {
    VipInterestsPreviewOrderModel(this)
  }

  /**
   * One dialog instance is created with the activity and reused for every click on the pay button.
   */
  val f = DialogSelectorPayWay.newInstance()

  val imageLoaderManager = l.b.a()

  override fun getResId(): Int = R.layout.activity_vip_interests_preview_order

  private fun initView() {
    setStateTextColor(true)

    dataBinding.tvLabel8.setOnClickListener(VipInterestsPayClickListener(this))
  }

  private fun subscribeOnUI() {
    model.previewOrderData.addOnPropertyChangedCallback(PreviewOrderBindingCallback(this))
  }
  
  /**
   * The callback is subscribed before the extra is parsed, so the first setPreviewOrderData
   * already notifies it.
   */
  override fun initVariables(savedInstanceState: Bundle?) {
    initView()
    subscribeOnUI()

    val stringExtra = intent.getStringExtra("data")
    // Without the extra, the model keeps no preview order and an empty order list.
    if(stringExtra !=  null) {
      //反序列化得到预订单数据
      val previewOrderEntity = Gson().fromJson(stringExtra, PreviewOrderEntity::class.java)
      model.setPreviewOrderData(previewOrderEntity)
    }

    // Both the order-status query action and the pay-finish action go to the same consumer.
    BroadcastEventBus(this)
      .register("action_query_order_status", "action_pay_finish")
      .subscribe(PayResultConsumer(this))
  }
}
