/*
 * Handles clicks on the JinDong goods-detail views through ClickAspect. onClick does not act by
 * itself: it packs the listener, the view and a JoinPoint into a JinDongClickInvoker and passes
 * that to onClickLitener. The JoinPoint's static part comes from pointcutInfo, which the
 * companion's init fills in before onClick first reads it. handleClick holds the actual click
 * logic, and its parameter order matches the state array.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.checkLoggedIn
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class JinDongOnClickListener(
    val activity: AppCompatActivity,
    private val model: GoodDetailModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Keep the array in the order listener, view, JoinPoint, because it mirrors the parameters
        // of handleClick.
        ClickAspect.aspectOf().onClickLitener(JinDongClickInvoker(arrayOf<Any?>(this, v, Factory.makeJP(pointcutInfo, this, this, v))).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private var pointcutInfo: JoinPoint.StaticPart? = null

        init {
            initPointcut()
        }

        private fun initPointcut() {
            val factory = Factory("GoodDetailActivity.kt", JinDongOnClickListener::class.java)
            pointcutInfo = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick" ,"com.cyvilor.taoke.module.detail.JinDongOnClickListener", "android.view.View", "v", "", "void"), 0)
        }

        @JvmStatic
        fun handleClick(listener: JinDongOnClickListener, v: View, joinPoint: JoinPoint) {
            // When the user is not logged in, the click is dropped and none of the branches below
            // run.
            if (!checkLoggedIn()) {
                return
            }
            // Ids not listed here fall through and do nothing.
            when (v.id) {
                R.id.tvRules -> ActivityNavigator.openWebview("奖励规则", "https://portal.example//xmfh5/commision_rule")
                R.id.tvHome -> ActivityNavigator.openMainActivity()
                R.id.tvGetCoupon, R.id.clGetCoupon -> {
                    // The coupon text and its container share one action, and each click creates a
                    // new JinDongOpenWebLambda bound to this listener.
                    listener.model.fetchCoupon(listener.activity, JinDongOpenWebLambda(listener))
                }
                R.id.tvShareTip -> ActivityNavigator.openShareGood(listener.model.goodId, listener.model.platform)
                R.id.flUpgradeLayout -> ActivityNavigator.returnToVipFragment()
            }
        }
    }
}
