package com.cyvilor.taoke.module.detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.checkLoggedIn
import h.b.a.a_2
import h.b.b.b.b_2

class JinDongOnClickListener(
    val activity: AppCompatActivity,
    private val model: GoodDetailModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The click is not handled here. Listener, view and join point go into JinDongClickInvoker
        // and then to ClickAspect.
        ClickAspect.aspectOf().onClickLitener(JinDongClickInvoker(arrayOf<Any?>(this, v, b_2.a(pointcutInfo, this, this, v))).a(69648))
    }

    companion object {
        private var pointcutInfo: a_2.a_3? = null

        init {
            // Runs once on first use of the companion, so pointcutInfo is set before any onClick
            // needs it.
            initPointcut()
        }

        private fun initPointcut() {
            val factory = b_2("GoodDetailActivity.kt", JinDongOnClickListener::class.java)
            pointcutInfo = factory.a("method-execution", factory.a("1", "onClick" ,"com.cyvilor.taoke.module.detail.JinDongOnClickListener", "android.view.View", "v", "", "void"), 0)
        }

        @JvmStatic
        fun handleClick(listener: JinDongOnClickListener, v: View, joinPoint: a_2) {
            // Every branch below, even rules and home, requires a logged-in user; otherwise the
            // click does nothing.
            if (!checkLoggedIn()) {
                return
            }
            // Views with any other id fall through and are ignored.
            when (v.id) {
                R.id.tvRules -> ActivityNavigator.openWebview("奖励规则", "https://portal.example//xmfh5/commision_rule")
                R.id.tvHome -> ActivityNavigator.openMainActivity()
                // The text and its container both fetch the coupon, and the result goes to
                // JinDongOpenWebLambda.
                R.id.tvGetCoupon, R.id.clGetCoupon -> {
                    listener.model.fetchCoupon(listener.activity, JinDongOpenWebLambda(listener))
                }
                R.id.tvShareTip -> ActivityNavigator.openShareGood(listener.model.goodId, listener.model.platform)
                R.id.flUpgradeLayout -> ActivityNavigator.returnToVipFragment()
            }
        }
    }
}
