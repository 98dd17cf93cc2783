/*
 * Routes a click on one hot-style good through ClickAspect. onClick pairs the companion's static
 * join point with this listener and the clicked view. It wraps them in a
 * HotStyleGoodClickJoinPoint, whose run calls trackAndOpenGood. That method logs "event13" through
 * MobclickAgent and opens the detail of the good captured when the cell was bound.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.data.entity.community.CommunityGoodItem
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.umeng.analytics.MobclickAgent
import io.github.evnevan.android.c_2
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class HotStyleGoodClickListener(private val item: CommunityGoodItem) :
    View.OnClickListener {
    override fun onClick(p1: View?) {
        val pjp = Factory.makeJP(
            joinPoint,
            this, this, p1
        )
        ClickAspect.aspectOf().onClickLitener(
            HotStyleGoodClickJoinPoint(
                arrayOf(
                    this,
                    p1, pjp
                )
            ).linkClosureAndJoinPoint(69648))
    }

    companion object {

        /**
         * This sits above the lateinit declaration, but it still runs during class initialization,
         * so joinPoint is set before any onClick reads it.
         */
        init {
            initJoinPoint()
        }

        private lateinit var joinPoint: JoinPoint.StaticPart
        private fun initJoinPoint() {
            val factory = Factory(
                "HotStyleGirdMultipleAdapter.kt",
                HotStyleGoodClickListener::class.java
            )
            joinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onClick",
                    "com.cyvilor.taoke.module.vlayout.HotStyleGoodClickListener",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ), 81
            )
        }

        @JvmStatic
        internal fun trackAndOpenGood(p: HotStyleGoodClickListener, p1: View?, p2: JoinPoint) {
            MobclickAgent.onEvent(c_2.a(), "event13")
            // The good comes from the listener's own item, fixed when the cell was bound, and not
            // from a position.
            ActivityNavigator.openGoodDetail(p.item.goodId,0)
        }
    }
}
