/*
 * Holds the order-list filters as LiveData and turns them into one paged request per load. onLoad
 * reads the status, the start and end dates, the platform and the pager's page, picks the team or
 * personal endpoint from orderTypeData, and passes the result stream to CommonOrderRequestCallback
 * together with the adapters and pageStateObservable. bindPageStateLayout must run before the
 * first onLoad, because pageStateObservable is lateinit and is read there. Each names array runs
 * parallel to its values array, so index i of one labels index i of the other.
 */
package com.cyvilor.taoke.module.personal.order

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.captian.ItemOrder
import com.cyvilor.taoke.captain.TeamApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CommonOrderModel(owner: LifecycleOwner) : LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner),
  io.github.evnevan.android.c.c_2 {

  lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

  val orderTypeData = MutableLiveData<String>("personal")
  val platformData = MutableLiveData<String>("tb")
  val statusData = MutableLiveData<String>("0")

  // Defaults to one month before today
  val startDate = MutableLiveData<Date>().apply {
    Calendar.getInstance().apply {
      // Calendar.add clamps the day when the earlier month is shorter, so starting on the 31st of
      // a month gives the last day of the month before.
      add(Calendar.MONTH, -1)
    }.apply {
      value = time
    }
  }

  /**
   * Captured once when the model is built, so a model kept past midnight still ends on the day it
   * was created.
   */
  val endDate = MutableLiveData<Date>(Calendar.getInstance().time)

  fun bindPageStateLayout(pageStateLayout: PageStateLayout) {
    // Must be called before onLoad, which reads this lateinit field.
    pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
  }

  public val orderTypeNames = arrayOf("我的订单", "团队订单")
  public val orderTypeValues = arrayOf("personal", "team")

  public val platformNames = arrayOf("淘宝", "拼多多", "京东", "自营")
  public val platformValues = arrayOf("tb", "pdd", "jd", "1688")

  public val statusNames = arrayOf("全部", "已付款", "已收货", "已结算", "已失效")
  public val statusValues = arrayOf("0", "1", "2", "3", "4")

  override fun defaultValue(): Any = 1

  val orderList = io.github.evnevan.android.a.b_2<ItemOrder>(CommonOrderItemDiffCallback())

  override fun onLoad(adapters: io.github.evnevan.android.c.f_2, pager: io.github.evnevan.android.c.b_2) {
    // Dates are sent in yyyy-MM-dd form, and any orderTypeData other than "team", including null,
    // goes to getPersonalOrders.
    val request = NetworkServiceProvider.buildRequest("status" to statusData.value,
      "start_time" to SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(
        startDate.value ?: Calendar.getInstance()),
      "end_time" to SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(
        endDate.value ?: Calendar.getInstance()),
      "platform" to platformData.value,
      "page" to pager.b())
    (when (orderTypeData.value) {
      "team" -> service.getOrderList(request)
      else -> service.getPersonalOrders(request)
    }).compose(f())
      .subscribe(CommonOrderRequestCallback(this, adapters, adapters, pageStateObservable))

  }

  /**
   * Built on first use by onLoad, with no synchronization on that first access.
   */
  private val service: TeamApi by lazy(LazyThreadSafetyMode.NONE) {
    CommonOrderApiProvider.invoke()
  }

  companion object

}
