/*
 * Loads pages of orders into an observable list, filtered by state, date, platform and order
 * number. The caller sets the filters through the setters and calls bindPageStateLayout, and only
 * then calls onLoad. onLoad packs the filters and the pager's page into one request body. It sends
 * the body to one of two TeamApi endpoints, chosen by search mode. It subscribes an
 * OrderPageCallback that gets this model, the adapters and the page-state observable.
 */
package com.cyvilor.taoke.module.personal.team

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.captian.ItemOrder
import com.cyvilor.taoke.captain.TeamApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout

class MyTeamOrderModel(owner: LifecycleOwner) :
  LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner),
  io.github.evnevan.android.c.c_2 {

  lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

  /**
   * searchOrderNo, date, platform and state are all lateinit, and onLoad reads every one of them,
   * so each must be set before the first load or it throws UninitializedPropertyAccessException.
   */
  private lateinit var searchOrderNo: String

  private var searchMode = false

  private lateinit var date:String
  lateinit var platform: String
  private lateinit var state:String

  private val orders = io.github.evnevan.android.a.b_2<ItemOrder>(OrderDiffCallback())

  fun getOrders(): io.github.evnevan.android.a.b_2<ItemOrder> {
    return orders
  }

  fun isSearchMode(): Boolean {
    return searchMode
  }

  fun setSearchMode(value: Boolean) {
    this.searchMode = value
  }

  fun setSearchOrderNo(orderNo: String) {
    this.searchOrderNo = orderNo
  }

  fun setState(state:String){
    this.state = state
  }

  fun setDate(date: String) {
    this.date = date
  }

  override fun defaultValue(): Any = 1

  override fun onLoad(adapters: io.github.evnevan.android.c.f_2, pager: io.github.evnevan.android.c.b_2) {
    val requestBody = NetworkServiceProvider.buildRequest(
      "status" to this.state,
      "date" to this.date,
      "platform" to this.platform,
      "order_id" to this.searchOrderNo,
      "page" to pager.b()
    )
    // Search mode sends the body to getOrderList, and normal mode sends it to getPersonalOrders,
    // so switching modes changes only the endpoint.
    if (searchMode) {
      service.getOrderList(requestBody)
    } else {
      service.getPersonalOrders(requestBody)
    }
      .compose(f())
      .subscribe(OrderPageCallback(this, adapters, adapters, pageStateObservable))
  }

  /**
   * Must run before onLoad, because onLoad passes the lateinit pageStateObservable to the
   * callback.
   */
  fun bindPageStateLayout(pageStateLayout: PageStateLayout) {
    pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
  }

  /**
   * Created by OrderCaptainServiceFactory on the first onLoad. The NONE mode takes no lock, so
   * that first access must not race across threads.
   */
  private val service: TeamApi by lazy(mode = LazyThreadSafetyMode.NONE,
    initializer = OrderCaptainServiceFactory)
}
