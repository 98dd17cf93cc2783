/*
 * Shows a logistics trace list for one order. It reads the id from the launching intent and binds
 * the RecyclerView to a LogisticsAdapter over the logistics list. It then asks the lazily built
 * service for the refund logistics, keyed by that id. The reply runs through the lifecycle-bound
 * scheduler switch and reaches LogisticsResponseCallback, which receives both this activity and
 * the adapter.
 */
package com.cyvilor.taoke.module.personal.order

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.user.LogisticsTraceItem
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.a.b_2
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import kotlinx.android.synthetic.main.activity_logistics.*

/**
 * 物流详情
 */
@StatusColor(value = R.color.ui_colorWhite, isDarkMode = true, isFitSystem = true, isTrans = true)
class LogisticsActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    // Lazy, so the service object is only built on its first use inside initVariables.
    private val alibabaService: OrderGoodsApi by lazy {
        CommonOrderAuxApiProvider()
    }

    override fun getResId(): Int = R.layout.activity_logistics

    // Created with the activity, so the list already exists when initVariables hands it to the
    // adapter.
    val logistics = b_2<LogisticsTraceItem>(LogisticsTraceDiffCallback())

    override fun initVariables(savedInstanceState: Bundle?) {

        // The value is null if the extra is missing, and it goes into the request as refund_id
        // unchanged.
        val orderGoodsId = intent.getStringExtra("order_id")

        val adapter = LogisticsAdapter(logistics)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(applicationContext)

        alibabaService.getRefundLogistics(
            NetworkServiceProvider.buildRequest(
                "refund_id" to orderGoodsId
            )
        ).compose(observableBindLifecycleWithSwitchSchedule())
            .subscribe(LogisticsResponseCallback(this, adapter))
    }

}
