/*
 * Shows an order preview built from the JSON in the "data" extra and lets the user pick a pay way.
 * The JSON is parsed into the shared model before the list is built, so every adapter sees the
 * data when it first binds. Pay-status broadcasts are routed to PayResultIntentConsumer.
 */
package com.cyvilor.taoke.module.detail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.dialog.DialogSelectorPayWay
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.gyf.barlibrary.ImmersionBar
import io.github.evnevan.android.core.AbstractActivity
import kotlinx.android.synthetic.main.activity_preview_order.*

class PreviewOrderActivity : AbstractActivity<ViewDataBinding>() {

    // Created on first access through PreviewModelProvider2, here inside initVariables.
    val model by lazy(PreviewModelProvider2(this))
    // A single dialog instance is built with the activity and reused for every tap on tvBuyTip.
    val f = DialogSelectorPayWay.newInstance()

    private fun initRecyclerView() {
        val pool = RecyclerView.RecycledViewPool()
        // These are per-view-type caps on recycled views: types 534, 535 and 537 keep one each and
        // type 536 keeps ten.
        pool.setMaxRecycledViews(534, 1)
        pool.setMaxRecycledViews(535, 1)
        pool.setMaxRecycledViews(536, 10)
        pool.setMaxRecycledViews(537, 1)

        val virtualLayoutManager = VirtualLayoutManager(applicationContext)
        val delegateLoader = DelegateAdapter(virtualLayoutManager)

        // The adapters render in the order they are added: address, goods, child orders, then
        // settlement.
        delegateLoader.addAdapter(PreviewOrderAddressAdapter(this, model))

        delegateLoader.addAdapter(PreviewOrderGoodAdapter(this, model))

        delegateLoader.addAdapter(OrderChildAdapter(this, model))

        delegateLoader.addAdapter(GoodSettlementAdapter(this, model))

        recyclerView.setRecycledViewPool(pool)
        recyclerView.layoutManager = virtualLayoutManager
        recyclerView.adapter = delegateLoader
    }

    @SuppressLint("CheckResult")
    override fun initVariables(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()

        BroadcastEventBus(this)
            .register("action_query_order_status", "action_pay_finish")
            .subscribe(PayResultIntentConsumer(this))

        // If the extra is absent nothing is parsed and the model stays empty.
        intent.getStringExtra("data")?.run {
            model.parsePreviewOrder(this)
        }

        initRecyclerView()
        tvBuyTip.setOnClickListener {
            f.setSelectListener(PayChannelSelectedLambda(this))
            f.show(supportFragmentManager, DialogSelectorPayWay::class.java.simpleName)
        }

        // PreviewAmountCallback runs on every later change to previewOrder.
        model.previewOrder.addOnPropertyChangedCallback(PreviewAmountCallback(this))
        /**
         * incase loadData before UI is ready
         */
        model.previewOrder.notifyChange()
    }

    override fun getResId(): Int = R.layout.activity_preview_order
}
