/*
 * Screen shown while a payment result is awaited. It reads the order and a wait-pay flag from the
 * launching intent, starts an animation and the model's startPolling, and subscribes to the
 * "action_pay_finish" broadcast. The cancel button returns to the main activity. The continue
 * button opens a WeChat mini-program pay page for pay way 0. For pay way 1 it calls either
 * restartPayment or the order's Alipay URL, chosen by isWaitPayOrder.
 */
package com.cyvilor.taoke.module.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.PayOrderEntity
import com.cyvilor.taoke.module.personal.BroadcastEventBus
import com.cyvilor.taoke.share.ShareManager
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.openAlipay
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.LifeCycleViewModelFactory
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pineapple.LottieBuilder
import kotlinx.android.synthetic.main.activity_query_pay_result.*

class QueryPayResultActivity : AbstractActivity<ViewDataBinding>(),
    View.OnClickListener {
    // Read from the "isWaitPayOrder" extra and false when it is absent; it picks which continue
    // branch onClick takes.
    var isWaitPayOrder: Boolean = false

    // Built on first access through the lifecycle-aware factory, so initVariables is where the
    // model is first created.
    val model: PreviewModel by lazy {
        ViewModelProviders.of(this, LifeCycleViewModelFactory(this)).get(PreviewModel::class.java)
    }

    @SuppressLint("CheckResult")
    override fun initVariables(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true) // 状态栏字体是深色，不写默认为亮色
            .statusBarColor(R.color.white) // 状态栏颜色，不写默认透明色
            .init()

        isWaitPayOrder = intent.getBooleanExtra("isWaitPayOrder", false)
        // Gson returns null for a missing extra, leaving payOrder empty so the continue button
        // then does nothing.
        model.payOrder.set(
            Gson().fromJson(intent.getStringExtra("payOrderEntity"), PayOrderEntity::class.java)
        )

        findViewById<Button>(R.id.tvCancel).setOnClickListener(this)
        findViewById<Button>(R.id.tvContinue).setOnClickListener(this)

        LottieBuilder.getInstance().parseAnimation(
            ivWait,
            R.raw.ui_wait_pay_result,
            ReceiverFlagSetter
        )

        model.startPolling()

        BroadcastEventBus(this)
            .register("action_pay_finish")
            .subscribe(QueryPayFinishReceiver(this))
    }

    override fun getResId(): Int = R.layout.activity_query_pay_result

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                ActivityNavigator.openMainActivity()
            }
            R.id.tvContinue -> {
                // Returns early when no order was parsed.
                val order = model.payOrder.get() ?: return
                if (isWaitPayOrder) {
                    // For order_id 42 and price 9.9 the path is
                    // /pages/appPay/appPay?order_id=42&price=9.9&restart_pay=1; pay ways other
                    // than 0 and 1 take no action.
                    when (order.payWay) {
                        0 -> {
                            ShareManager.getInstance().shareWechatMiniProgramPage(
                                title = "小蜜蜂",
                                url = "",
                                text = "小蜜蜂",
                                listener = null,
                                path = "/pages/appPay/appPay?order_id=" + order.orderId + "&price=" + model.payOrder.get()!!.price + "&restart_pay=1"
                            )
                        }
                        1 -> {
                            model.restartPayment()
                        }
                    }
                } else {
                    // Same mini-program path without restart_pay; pay way 1 opens the stored
                    // payUrl in Alipay when present, otherwise a toast reports the channel is not
                    // yet available.
                    when (order.payWay) {
                        0 -> {
                            ShareManager.getInstance().shareWechatMiniProgramPage(
                                title = "小蜜蜂",
                                url = "",
                                text = "小蜜蜂",
                                listener = null,
                                path = "/pages/appPay/appPay?order_id=" + order.orderId + "&price=" + order.price
                            )
                        }
                        1 -> {
                            if (!TextUtils.isEmpty(order.payUrl)) {
                                val payUrl = order.payUrl
                                openAlipay(payUrl)
                            } else {
                                ToastUtils.showShort("该支付渠道暂未开通")
                            }
                        }
                    }
                }
            }
        }
    }
}
