package com.cyvilor.taoke.module.detail

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.cyvilor.taoke.data.entity.good.Cargo
import com.cyvilor.taoke.data.entity.good.Order
import com.cyvilor.taoke.data.entity.good.PayOrderEntity
import com.cyvilor.taoke.data.entity.good.PreviewOrderEntity
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.helper.SimpleDialogHelper
import io.github.evnevan.android.c
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PreviewModel(owner: LifecycleOwner) : LifeCycleViewModule(
    c.a().applicationContext as Application, owner) {

    val alibabaService by lazy { apiService<OrderGoodsApi>() }

    /*支付订单*/
    val payOrder = ObservableField<PayOrderEntity>()
    /*下单订单*/
    val previewOrder = ObservableField<PreviewOrderEntity>()
    val order = ObservableField<Order>()
    val cargoList = ObservableArrayList<Cargo>()
    val orderList = ObservableArrayList<Order>()

    lateinit var disposable: Disposable

    /**
     * Emits at once, then every second, until OrderStatusPoller returns false.
     */
    fun startPolling() {
        e().lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // This observer exists only after startPolling runs, and disposable is assigned in
                // that same call, so it is set by the time ON_DESTROY arrives.
                disposable.dispose()
            }
        })
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).takeWhile(OrderStatusPoller(this))
            .compose(f())
            .subscribe(PayStatusConsumer(this), IntervalErrorLogger)
    }

    fun restartPayment() {
        // payOrder must already be set; the !! throws otherwise.
        alibabaService.getOrderAlipay(NetworkServiceProvider.buildRequest("order_id" to payOrder.get()!!.orderId, "restart_pay" to 1))
            .compose(f())
            .subscribe(PayOrderSubscriber())
    }

    fun parsePreviewOrder(data: String) {
        val previewOrderEntity = Gson().fromJson(data, PreviewOrderEntity::class.java)
        previewOrder.set(previewOrderEntity)
        // Inside run, orderList is the parsed entity's list, not the model's. When it is empty,
        // order and cargoList keep their previous values.
        previewOrder.get()?.run {
            if (!orderList.isNullOrEmpty()) {
                order.set(this.orderList[0])
                this@PreviewModel.cargoList.clear()
                this@PreviewModel.cargoList.addAll(this.orderList[0].cargoList)
            }
        }
        // The model's orderList is replaced in full by the parsed orders, even when the entity's
        // list is empty.
        orderList.clear()
        orderList.addAll(previewOrderEntity.orderList)
    }

    fun submitPayment(payWay: Int, activity: FragmentActivity) {
        // Sends the whole orderList; previewOrder must be set or the !! throws.
        alibabaService.createOrder(NetworkServiceProvider.buildRequest("order_data" to orderList, "pay_way" to payWay, "total_amount" to
            previewOrder.get()!!.totalAmount
        ))
            .compose(f())
            .subscribe(
                PayOrderObserver(this, activity, activity, SimpleDialogHelper()))
    }
}
