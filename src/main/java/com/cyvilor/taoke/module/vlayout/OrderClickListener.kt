/*
 * Handles a tap on a captain order card by routing it through ClickAspect before the order details
 * open. The static join point is built once, when the companion initializes. Each click makes a
 * join point from it, packs the listener, view and join point into an OrderCardClickInvoker, and
 * hands that closure to the aspect. Running that closure leads to copyOrderNo.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.data.entity.captian.CaptainOrderListEntity
import com.cyvilor.taoke.utilities.ActivityNavigator
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderClickListener(val entity: CaptainOrderListEntity) : View.OnClickListener {
    companion object {
        private lateinit var joinPoint: JoinPoint.StaticPart

        init {
            createJoinPoint()
        }

        private fun createJoinPoint() {
            val factory = Factory("CaptainOrderAdapter.kt", OrderClickListener::class.java)
            joinPoint = factory.makeSJP(
                JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig(
                    "11",
                    "onClick",
                    "com.cyvilor.taoke.module.vlayout.OrderClickListener",
                    "android.view.View",
                    "it", "", "void"
                ), 85
            )
        }

        /**
         * Opens the order details screen for this listener's order number; the view and join point
         * arguments are not read.
         */
        internal fun copyOrderNo(orderClickListener: OrderClickListener, view: View, joinPoint: JoinPoint) {
            ActivityNavigator.openOrderDetails(orderClickListener.entity.orderNo)
        }
    }

    override fun onClick(it: View) {
        val t = Factory.makeJP(joinPoint, this, this, it)

        ClickAspect.aspectOf().onClickLitener(
            OrderCardClickInvoker(
                arrayOf(this, it, t)
            ).linkClosureAndJoinPoint(69648)
        )
    }
}
