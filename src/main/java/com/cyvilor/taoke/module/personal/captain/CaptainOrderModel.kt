package com.cyvilor.taoke.module.personal.captain

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.captian.CaptainGoodLogisticsInfoEntity
import com.cyvilor.taoke.data.entity.captian.CaptainOrderDetailEntity
import com.cyvilor.taoke.data.entity.captian.CaptainOrderListEntity
import com.cyvilor.taoke.captain.CaptainRepository
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import java.util.Date

class CaptainOrderModel(owner: LifecycleOwner) :
    LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner) {

    private val programRepository by lazy {
        CaptainRepository.getInstance()
    }

    /**
     * bindPageState must run before this is read. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

    private var page = 0

    /**
     * Bindings start with an empty entity rather than null, so they can render before
     * loadOrderDetail finishes.
     */
    val orderDetail = ObservableField(CaptainOrderDetailEntity())

    /**
     * This starts empty for the same reason, until loadLogisticsInfo replaces it.
     */
    val logisticsInfo = ObservableField(CaptainGoodLogisticsInfoEntity())

    var date: Date = Date()

    var searchKeyword: String = ""

    val loading = ObservableBoolean(false)

    val orderList = io.github.evnevan.android.a.b_2<CaptainOrderListEntity>(OrderListDiffCallback())

    val loadCallback: io.github.evnevan.android.c.c_2 = CaptainOrderLoader(this)

    fun loadOrderDetail(orderNum: String) {
        // The order number is sent under the key "order_no". The result is handled by
        // CaptainOrderDetailCallback.
        programRepository.getOrderInfo("order_no" to orderNum).compose(NetworkServiceProvider.commonCompose(this)).subscribe(CaptainOrderDetailCallback(this))
    }

    fun bindPageState(pageStateLayout: PageStateLayout) {
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
    }

    fun setPage(page: Int){
        this.page = page
    }

    fun loadLogisticsInfo(orderNum: String) {
        programRepository.getLogistics("order_no" to orderNum)
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(CaptainGoodLogisticsCallback(this))
    }

}
