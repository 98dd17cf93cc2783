/*
 * Shows one order's logistics steps. initVariables reads orderNum from the launching intent, sets
 * up the labels and step list, asks CaptainOrderModel to load that order's logistics, and then
 * registers LogisticsInfoChangedCallback on model.logisticsInfo. The callback receives this
 * activity, which gives it the internal views and the info list. The RecyclerView shows info
 * through DeliveryStepAdapter.
 */
package com.cyvilor.taoke.module.personal.captain

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.LogisticsStepsItem
import com.cyvilor.taoke.module.vlayout.DeliveryStepAdapter
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate
import io.github.evnevan.pineapple.ImageLoader
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

/**
 * @aim:物流状态
 */
@StatusColor(
    value = R.color.ui_colorWhite,
    isFitSystem = true,
    isDarkMode =  true,
    isTrans = true
)
@Deprecated("已废弃,请使用 com.cyvilor.taoke.module.personal.delivery.DeliveryActivity")
class LogisticsInfoActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

  private val titleBar by ViewIdDelegate<UITitleBar>(R.id.titleBar)
  private val line by ViewIdDelegate<View>(R.id.line)
  internal val ivGoodImg by ViewIdDelegate<MiddlewareView>(R.id.ivGoodImg)
  internal val goodCount by ViewIdDelegate<TextView>(R.id.goodCount)
  internal val tvLogisticsStatue by ViewIdDelegate<TextView>(R.id.tvLogisticsStatue)
  internal val tvCourierCompany by ViewIdDelegate<TextView>(R.id.tvCourierCompany)
  internal val tvCourierCode by ViewIdDelegate<TextView>(R.id.tvCourierCode)
  private val line2 by ViewIdDelegate<View>(R.id.line2)
  private val rvLogisticsInfo by ViewIdDelegate<RecyclerView>(R.id.rvLogisticsInfo)

  /**
   * The model comes from ViewModelProviders with this activity as its scope, so it outlives
   * configuration changes of the activity.
   */
  val model by lazy { ViewModelProviders.of(this, io.github.evnevan.android.ext.ViewModelFactory(this)).get(CaptainOrderModel::class.java) }
  /**
   * Built lazily when initView first sets it, around the same info list the activity exposes.
   */
  private val adapter by lazy { DeliveryStepAdapter(this, info) }
  val manager: ImageLoader = ImageLoaderManager.getInstance()

  private val resId = R.layout.actvity_logistics_info

  /**
   * The step items the list displays. They are internal so that other classes in the module, such
   * as the change callback, can reach them.
   */
  internal val info by lazy {
    DiffObservableList<LogisticsStepsItem>()
  }
  private fun initView() {
    // The item count is hidden, and the three status fields start with only their label prefixes
    // until data is bound.
    goodCount.visibility = View.GONE
    tvLogisticsStatue.text = "物流状态："
    tvCourierCompany.text = "快递公司："
    tvCourierCode.text = "快递单号："
    rvLogisticsInfo.adapter = adapter
    rvLogisticsInfo.layoutManager = LinearLayoutManager(this)
    // Lets the pool hold up to 10 spare views of view type 260.
    rvLogisticsInfo.recycledViewPool.setMaxRecycledViews(260, 10)
    rvLogisticsInfo.addItemDecoration(LogisticsItemDecoration())
  }
  private fun subscribeOnUI() {
    model.logisticsInfo.addOnPropertyChangedCallback(LogisticsInfoChangedCallback(this))
  }

  override fun getResId(): Int {
    return resId
  }

  override fun initVariables(savedInstanceState: Bundle?) {
    // orderNum is null when the extra is missing, and it is passed on unchanged.
    val orderNum = intent.getStringExtra("orderNum")

    // The adapter and labels are set up before the load is requested.
    initView()
    model.loadLogisticsInfo(orderNum)
    subscribeOnUI()
  }

}
