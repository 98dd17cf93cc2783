/*
 * Loads pages of orders for a filtered list. The pager drives onLoad, which calls requestOrders to
 * build a payload from the current type, status, page and date. requestOrders picks the endpoint
 * from channel. onLoad then subscribes OrderListCallback, which gets this model, the adapters and
 * pageStateObservable. bindPageStateLayout must run before the first onLoad: otherwise the
 * lateinit pageStateObservable is read unset and throws. setFilter only changes the fields, so new
 * values apply from the next load on.
 */
package com.cyvilor.taoke.module.personal.order

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.OrderEntity
import com.cyvilor.taoke.captain.JdongApi
import com.cyvilor.taoke.captain.PddApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.reactivex.Observable
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import java.text.SimpleDateFormat
import java.util.Date

class OrderModel(owner: LifecycleOwner) :
    LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner),
    io.github.evnevan.android.c.c_2 {

    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2
    /**
     * Defaults send type 1 and status 0 on channel 1, so an unfiltered load goes to getPddOrders.
     */
    private var status: Int = 0
    /**
     * Nothing shown here changes this from 0, so the date is sent in the yyyy-MM form.
     */
    private var dateType = 0
    private var channel = 1
    private var type = 1
    var date: Date =
        Date()

    //拼多多api
    private val pddService: PddApi by lazy {
        OrderRepositoryFactory()
    }

    private val jdService: JdongApi by lazy {
        OrderServiceProvider()
    }

    val orders = io.github.evnevan.android.a.b_2<OrderEntity>(OrderDiffCallback())
    val emptyState = ObservableBoolean(false)

    override fun defaultValue(): Any {
        return 1
    }

    override fun onLoad(adapters: io.github.evnevan.android.c.f_2, pager: io.github.evnevan.android.c.b_2) {
        requestOrders(adapters, pager).compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(OrderListCallback(this@OrderModel, adapters, adapters, pageStateObservable))
    }

    /**
     * 绑定分页布局
     */
    fun bindPageStateLayout(pageStateLayout: PageStateLayout) {
        // Wraps the layout so it starts in the LOADING state; the callback receives this object on
        // every load.
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
    }

    /**
     * Stores the values without reloading; the caller must trigger a new load to see the result.
     */
    fun setFilter(
        channel: Int,
        type: Int,
        status: Int
    ) {
        this.channel = channel
        this.type = type
        this.status = status
    }

    /**
     * 请求订单列表
     */
    @SuppressLint("SimpleDateFormat")
    private fun requestOrders(
        adapters: io.github.evnevan.android.c.f_2,
        pager: io.github.evnevan.android.c.b_2
    ): Observable<BaseResponse<List<OrderEntity>>> {
        // The page number comes from pager.b() and the page size is fixed at 10.
        val payload = NetworkServiceProvider.buildRequest(
            "type" to type,
            "status" to status,
            "page" to pager.b(),
            "pagesize" to 10,
            "date" to if (dateType == 0) {
                // A new formatter is built on each call with the default locale; yyyy-MM sends
                // only year and month, and yyyy-MM-dd adds the day.
                SimpleDateFormat("yyyy-MM").format(date)
            } else {
                SimpleDateFormat("yyyy-MM-dd").format(date)
            }
        )
        // Channels 0 and 1 both use pddService through different methods, and channel 2 uses
        // jdService. Any other value throws IllegalArgumentException here, inside onLoad, before
        // anything is subscribed.
        return when (channel) {
            0 -> {
                pddService.getUserOrders(payload)
            }
            1 -> {
                pddService.getPddOrders(payload)
            }
            2 -> {
                jdService.getJdongOrders(payload)
            }
            else -> {
                throw IllegalArgumentException("订单元数据不正确")
            }
        }

    }

    companion object
}
