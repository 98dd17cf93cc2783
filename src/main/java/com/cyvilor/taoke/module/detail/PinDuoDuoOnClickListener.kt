/*
 * Handles clicks on the PinDuoDuo goods-detail views through ClickAspect. onClick packs the
 * listener, the view and a JoinPoint into a PinDuoDuoClickClosure and passes it to onClickLitener.
 * The closure's run later unpacks those three values by index and calls handleClick. The
 * JoinPoint's static part is built once in the companion's init, which runs before onClick first
 * reads pointcutInfo. handleClick first checks login, then dispatches on the view id to open
 * rules, home, coupon fetching, sharing or the VIP screen.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.checkLoggedIn
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

class PinDuoDuoOnClickListener(
    private val activity: AppCompatActivity,
    private val model: GoodDetailModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The array order of listener, view and JoinPoint must stay as it is, because
        // PinDuoDuoClickClosure.run casts the state by these indexes.
        ClickAspect.aspectOf().onClickLitener(PinDuoDuoClickClosure(arrayOf<Any?>(this, v, Factory.makeJP(pointcutInfo, this, this, v))).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private var pointcutInfo: JoinPoint.StaticPart? = null

        init {
            initPointcut()
        }

        private fun initPointcut() {
            val factory = Factory("GoodDetailActivity.kt", PinDuoDuoOnClickListener::class.java)
            pointcutInfo = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick" ,"com.cyvilor.taoke.module.detail.PinDuoDuoOnClickListener", "android.view.View", "v", "", "void"), 0)
        }

        @JvmStatic
        fun handleClick(listener: PinDuoDuoOnClickListener, v: View, joinPoint: JoinPoint) {
            // When the user is not logged in, the click is dropped and no branch below runs.
            if (!checkLoggedIn()) {
                return
            }
            // Ids not listed here fall through and do nothing.
            when (v.id) {
                R.id.tvRules -> ActivityNavigator.openWebview("奖励规则", "https://portal.example//xmfh5/commision_rule")
                R.id.tvHome -> ActivityNavigator.openMainActivity()
                // The coupon text and its container both fetch the coupon. Unlike the JinDong
                // listener, the callback here is the shared PinDuoDuoUrlOpener object and not a
                // per-listener instance.
                R.id.tvGetCoupon, R.id.clGetCoupon -> listener.model.fetchCoupon(
                    listener.activity,
                    PinDuoDuoUrlOpener
                )
                R.id.tvShareTip -> ActivityNavigator.openShareGood(
                    listener.model.goodId,
                    listener.model.platform
                )
                R.id.flUpgradeLayout -> ActivityNavigator.returnToVipFragment()
            }
        }
    }
}

/**
 * Runs PinDuoDuoOnClickListener's click body for ClickAspect. The state order is the listener,
 * then the View, then the JoinPoint.
 */
class PinDuoDuoClickClosure(args: Array<Any?>) : AroundClosure(args) {
    /**
     * The args parameter is ignored and only the state array saved at construction is used; the
     * method always returns null.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        PinDuoDuoOnClickListener.handleClick(state[0] as PinDuoDuoOnClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
