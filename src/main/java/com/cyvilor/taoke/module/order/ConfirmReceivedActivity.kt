/*
 * Screen for confirming that an order was received, with an SMS code. initVariables reads the
 * order from the "order" extra and closes the screen through ConfirmReceivedFinisher when the
 * "action_refresh_order_details" broadcast arrives. It then sets up the views and fires the order
 * change once. On confirm, the code is verified first, and ConfirmRequestMapper then builds the
 * follow-up request, whose result goes to RefreshOrderObserver.
 */
package com.cyvilor.taoke.module.order

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.OrderDetail
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.captain.LoginApi
import com.cyvilor.taoke.captain.RefundApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.personal.GetCodeTextView
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.google.gson.Gson

import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.b_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_confirm_received.*

class ConfirmReceivedActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    val tvGetCode by b_2<GetCodeTextView>(R.id.tvGetCode)

    val orderDetailLive = ObservableField<OrderDetail>()

    internal val orderService: RefundApi by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(RefundApi::class.java)
    }

    internal val loginService: LoginApi by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(LoginApi::class.java)
    }

    override fun getResId(): Int {
        return R.layout.activity_confirm_received
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        // Without the extra, orderDetailLive stays null, but notifyChange below still fires.
        intent.getStringExtra("order")?.let {
            orderDetailLive.set(Gson().fromJson(it, OrderDetail::class.java))
        }
        BroadcastEventBus(this).register("action_refresh_order_details")
            .subscribe(ConfirmReceivedFinisher(this))
        initView()
        // This must come after initView, because OrderDetailBinder is registered there. The value
        // set above was stored before any callback existed, so without this call the binder would
        // never see the first order.
        orderDetailLive.notifyChange()
    }

    private fun initView() {

        setStateTextColor(true)

        tvGetCode.setNormalColor(ContextCompat.getColor(this, R.color.colorPrimary))
        tvGetCode.setCountdownColor(ContextCompat.getColor(this, R.color.ui_undefined_999999))
        tvGetCode.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.ui_count_down_normal))
        tvGetCode.setCountDrawable(ContextCompat.getDrawable(this, R.drawable.ui_count_down_counting))
        // The countdown view is set up with the stored phone, the same number the confirm click
        // sends for verification.
        tvGetCode.init(UserRepository.getInstance().getCurrentUser().getPhone(), 0)

        // Shows the stored phone; the confirm click reads the stored value, not this field's text.
        tvPhoneNumber.setText(UserRepository.getInstance().getCurrentUser().getPhone())

        orderDetailLive.addOnPropertyChangedCallback(OrderDetailBinder(this))

        // The code is checked against the stored mobile, not the shown text. Only the verification
        // result goes to ConfirmRequestMapper, on the io thread; the result is observed on the
        // main thread.
        tvConfirm.setOnClickListener {
            loginService
                .checkValiCode(
                    NetworkServiceProvider.buildRequest(
                        "mobile" to UserRepository.getInstance().getCurrentUser().getPhone(),
                        "type" to 4,
                        "code" to tvCode.inputText
                    )
                )
                .subscribeOn(Schedulers.io())
                .flatMap(ConfirmRequestMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RefreshOrderObserver(this))
        }
    }


}
