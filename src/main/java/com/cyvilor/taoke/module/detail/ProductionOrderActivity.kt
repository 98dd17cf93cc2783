/*
 * Confirms an order for a product. It reads a receiver in JSON and a selected id from the intent
 * into the model, lists the title, child orders, receiver and settlement, and shows a one-time
 * count and price total. The steps in initVariables depend on order: initView creates cityPicker
 * before any callback can need it, and bindReceiver fills the model before initRecyclerView reads
 * childList to build the total. Submitting delegates to model.submitOrder, and a pay-finish
 * broadcast goes to PayFinishListener.
 */
package com.cyvilor.taoke.module.detail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.TitleBarListBinding
import com.cyvilor.taoke.data.entity.good.ReceiverChild
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.module.vlayout.GoodDetailTitleAdapter
import com.cyvilor.taoke.module.vlayout.OrderChildAdapter
import com.cyvilor.taoke.module.vlayout.ReceiverInfoAdapter
import com.cyvilor.taoke.module.vlayout.SettlementAdapter
import com.cyvilor.taoke.utilities.SpanUtils
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import io.github.evnevan.android.c
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.a
import kotlinx.android.synthetic.main.activity_production_order.*
import java.math.BigDecimal

class ProductionOrderActivity : AbstractActivity<TitleBarListBinding>() {

    val model by lazy(ProductionOrderModelFactory(this))
    var historyPosition: Int = 0
    /**
     * Set in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var cityPicker: JDCityPicker

    private fun bindReceiver() {
        val data = intent.getStringExtra("receiver")
        val receiver = Gson().fromJson(data, ReceiverChild::class.java)
        // selectedId defaults to "-1" when the extra is missing.
        model.bindData(receiver, intent.getStringExtra("selectedId") ?: "-1")
    }

    private fun initRecyclerView() {
        val pool = RecyclerView.RecycledViewPool()
        // Caps recycled views per type: 281 and 289 keep one each and 288 keeps ten.
        pool.setMaxRecycledViews(281, 1)
        pool.setMaxRecycledViews(288, 10)
        pool.setMaxRecycledViews(289, 1)

        val virtualLayoutManager = VirtualLayoutManager(applicationContext)
        val delegateLoader = DelegateAdapter(virtualLayoutManager)


        delegateLoader.addAdapter(
            GoodDetailTitleAdapter(
                model.goodDetail
            )
        )

        delegateLoader.addAdapter(
            OrderChildAdapter(
                this,
                model
            )
        )

        delegateLoader.addAdapter(
            ReceiverInfoAdapter(
                this,
                model
            )
        )

        delegateLoader.addAdapter(
            SettlementAdapter(
                this,
                model
            )
        )

        recyclerView.setRecycledViewPool(pool)
        recyclerView.layoutManager = virtualLayoutManager
        recyclerView.adapter = delegateLoader

        // The total is computed once from the current childList and is not refreshed here when
        // counts change. childList must be non-empty, because reduce throws on an empty list. For
        // example, counts 2 and 1 at prices 9.9 and 5 give "共3件  合计：" followed by "¥" and 24.8
        // (19.8 + 5.0).
        dataBinding.tvAllPrice.run {
            val spanUtils = SpanUtils(c.a())
            spanUtils.append("${'共'}${model.childList.map { it.observableCount.get() }.reduce{ acc, i -> acc + i }}件  合计：")
            spanUtils.setFontSize(a.b(12).toInt())
            spanUtils.setForegroundColor(ContextCompat.getColor(c.a(), R.color.ui_undefined_999999))
            spanUtils.append( "¥")
            spanUtils.setFontSize(a.b(12).toInt())
            spanUtils.setForegroundColor(ContextCompat.getColor(c.a(), R.color.colorPrimary))
            spanUtils.append(model.childList.map {
                    // BigDecimal keeps the per-line products and the sum exact where adding
                    // doubles would not.
                    BigDecimal.valueOf(it.observableCount.get().toLong())
                        .multiply(BigDecimal.valueOf(it.salePrice.toDouble()))
                }.reduce { acc, bigDecimal -> acc.add(bigDecimal) }.toString())
            setText(spanUtils.create())
        }
    }

    private fun initView() {
        cityPicker = JDCityPicker()
        val cityConfig = JDCityConfig.Builder().build()
        cityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
        cityPicker.init(this)
        cityPicker.setConfig(cityConfig)
        // A chosen city is handed to UserInfoObserver, which holds this activity.
        cityPicker.setOnCityItemClickListener(UserInfoObserver(this))
    }

    @SuppressLint("CheckResult")
    override fun initVariables(savedInstanceState: Bundle?) {
        setStateTextColor(true)
        initView()
        bindReceiver()
        initRecyclerView()
        dataBinding.tvSubmitOrder.setOnClickListener {
            model.submitOrder(this)
        }

        // These callbacks fire only when ready or checked change later, not for the values they
        // hold at registration.
        model.ready.addOnPropertyChangedCallback(CityPickerCallback(this))
        model.checked.addOnPropertyChangedCallback(ReceiverSelectCallback(this))

        BroadcastEventBus(this)
            .register("action_pay_finish")
            .subscribe(PayFinishListener(this))
    }

    override fun getResId(): Int = R.layout.activity_production_order
}
