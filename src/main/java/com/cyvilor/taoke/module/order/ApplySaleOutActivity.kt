/*
 * The form puts the order id into a lazily built model and binds the model to the layout. It then
 * attaches one shared click listener, text watchers, the voucher grid, and observers on the
 * model's LiveData and observable fields; each of these takes the activity. fetchOrderDetail runs
 * last, so the order detail reply finds every observer already registered. Picked vouchers flow
 * from openPejoy into SelectedImagesConsumer.
 */
package com.cyvilor.taoke.module.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.ApplySaleOutBinding
import com.cyvilor.taoke.data.entity.ReturnReason
import com.cyvilor.taoke.data.entity.good.OrderDetail
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.module.vlayout.ImageEditAdapter
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.pejoy.MimeType
import io.github.evnevan.pejoy.Pejoy
import java.util.EnumSet

/**
 * The refund / return form of a self-run order (extra "order_id"): whether the goods arrived, the
 * reason, the count, the amount, a remark, vouchers and the SMS code that confirms it.
 */
@StatusColor(value = R.color.ui_colorWhite, navigationBarColor = R.color.ui_colorWhite)
class ApplySaleOutActivity : AbstractActivity<ApplySaleOutBinding>() {

    internal val model by lazy(ActivityModelInitializer(this))

    override fun getResId(): Int {
        return R.layout.activity_apply_sale_out
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id rather than null, so the detail request still goes
        // out, just with an empty order id.
        model.orderId = intent.getStringExtra("order_id") ?: ""
        dataBinding.setModel(model)
        // Without a lifecycle owner, the layout's bindings to the model's LiveData would not
        // update.
        dataBinding.lifecycleOwner = this
        // The form's own text watchers read what the binding's watchers have just written back.
        dataBinding.executePendingBindings()

        val clickListener = ApplySaleOutClickListener(this)
        // One listener serves all four views and tells them apart by view id.
        for (id in intArrayOf(R.id.acceptGood, R.id.reason, R.id.count, R.id.btnSubmit)) {
            findViewById<View>(id).setOnClickListener(clickListener)
        }
        // The code view gets the number once, and gets an empty string if phoneNumber holds no
        // value yet; nothing here passes it a later value.
        dataBinding.getCodeView.init(model.phoneNumber.value ?: "", 0)
        dataBinding.editThird.addTextChangedListener(TextCountWatcher(this))
        findViewById<EditText>(R.id.etPrice).addTextChangedListener(PriceInputWatcher(this))

        // The adapter is handed the model's voucherUris, so the grid shows the pictures held in
        // that list.
        val imageAdapter = ImageEditAdapter(this, model.voucherUris)
        imageAdapter.onItemClickListener = ImageActionHandler(this)
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        dataBinding.recyclerView.adapter = imageAdapter

        model.isReceiver.observe(this, AcceptGoodObserver<Boolean>(this))
        model.selectedReturnReason.observe(this, ReturnReasonObserver2<ReturnReason>(this))
        model.orderDetail.observe(this, PriceHintObserver<OrderDetail>(this))
        model.refundType.addOnPropertyChangedCallback(SaleOutStatusCallback(this))
        model.refundCount.addOnPropertyChangedCallback(CountChangeCallback(this))
        model.integralEntity.addOnPropertyChangedCallback(IntegralChangeCallback(this))
        BroadcastEventBus(this).register("action_refresh_order_details")
            .subscribe(RefreshActionConsumer(this))

        // The fetch comes after every observer and callback is registered.
        model.fetchOrderDetail()
    }

    /** Picks voucher pictures; they are added to the ones already chosen. */
    fun openPejoy() {
        Pejoy.create(this)
            .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP), false)
            .apply {
                // Voucher pictures are capped at six in total; with two already chosen, at most
                // four more can be picked.
                maxSelectable(6 - model.voucherUris.size)
                countable(true)
                theme(R.style.Pejoy_Light)
            }
            .toObservable()
            .map { ArrayList(it) }
            .subscribe(SelectedImagesConsumer<Intent>(this))
    }
}
