package com.cyvilor.taoke.module.detail

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.OrderInfoBaseBinding
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.utilities.SpanUtils
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import io.github.evnevan.android.core.AbstractSwipeBackActivity

class VipInterestsProductionOrderActivity : AbstractSwipeBackActivity<OrderInfoBaseBinding>() {

    val model: VipInterestsProductionOrderModel by lazy(provider<VipInterestsProductionOrderModel>())

    override fun getResId(): Int = R.layout.activity_vip_interests_production_order

    override fun initVariables(savedInstanceState: Bundle?) {
        // The "vipInterests" extra is parsed into the GoodBuyInfo that drives the whole page.
        val vipInterestsEntity = com.google.gson.Gson().fromJson(intent.getStringExtra("vipInterests"), GoodBuyInfo::class.java)
        // This must run before initView and requestPreviewOrder, because both read the lateinit
        // vipInterestsEntity and would throw if it were unset.
        model.bindVipInterests(vipInterestsEntity)

        // ProductionPayFinishReceiver is registered against "action_pay_finish" broadcasts for as
        // long as this activity is used as the owner.
        BroadcastEventBus(this).register("action_pay_finish")
            .subscribe(ProductionPayFinishReceiver(this))

        initView()
        subscribeOnUI()

        dataBinding.viewModel = model
        model.requestPreviewOrder()
    }

    private fun initView() {
        setStateTextColor(true)

        // Freight shows a "to be calculated" placeholder; no freight value is computed on this
        // screen.
        dataBinding.tvTransport.text = SpanUtils(this).apply {
            append("运费：")
            setForegroundColor(Color.parseColor("#999999"))
            append("待计算")
            setForegroundColor(Color.parseColor("#333333"))
        }.create()
        dataBinding.receiverAddressContainer.setOnClickListener {
            // A new picker is built on every click, limited to province, city and district levels,
            // and the choice goes to CityPickerListener.
            JDCityPicker().apply {
                val jdCityConfig = JDCityConfig.Builder().build()
                jdCityConfig.showType = JDCityConfig.ShowType.PRO_CITY_DIS
                this.init(
                    this@VipInterestsProductionOrderActivity
                )
                this.setConfig(jdCityConfig)
                this.setOnCityItemClickListener(
                    CityPickerListener(
                        this@VipInterestsProductionOrderActivity
                    )
                )
                this.showCityPicker()
            }
        }

        // The adapter holds the model's own packGoodList, so items the model adds to that list are
        // what this list shows.
        dataBinding.recyclerPackGood.apply {
            adapter = PackGoodAdapter(model.packGoodList)
            layoutManager = LinearLayoutManager(
                this@VipInterestsProductionOrderActivity
            )
        }
        io.github.evnevan.pineapple.l.b.a().a(dataBinding.ivGoodImg, model.vipInterestsEntity.goodImg)
        dataBinding.tvGoodName.text = model.vipInterestsEntity.goodName
        dataBinding.tvGoodExp.text = model.vipInterestsEntity.gifts
        // Unit price, count and specification come from the first child only, and are left unset
        // when childs is null or empty.
        if (!model.vipInterestsEntity.childs.isNullOrEmpty()) {
            dataBinding.tvVipUnit.text =
                "¥" + model.vipInterestsEntity.childs[0].salePrice + " x" + model.vipInterestsEntity.childs[0].observableCount.get()
            dataBinding.tvPartnerUnit.text =
                "¥" + model.vipInterestsEntity.childs[0].salePrice + " x" + model.vipInterestsEntity.childs[0].observableCount.get()
            dataBinding.tvSpecification.text = model.vipInterestsEntity.childs[0].attributeValue
        }

        dataBinding.tvSubmitOrder.setOnClickListener {
            model.submitOrder(this@VipInterestsProductionOrderActivity)
        }
    }

    private fun subscribeOnUI() {
        // Visibility of the production type follows changes to pageIndex.
        model.pageIndex.addOnPropertyChangedCallback(ProductionTypeVisibilityCallback(this))
        model.pageIndex.notifyChange()
        // GiftTextObserver reacts to changes in packGoodList.
        model.packGoodList.addOnListChangedCallback(GiftTextObserver(this))
    }

}
