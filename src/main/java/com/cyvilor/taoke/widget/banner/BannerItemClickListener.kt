/*
 * Handles a tap on one banner page by wrapping the click in a BannerClickInvocation and passing it
 * to ClickAspect as an around closure. When that closure runs, onItemClicked opens the section at
 * this listener's position through ActivityNavigator. The static join point is built once in the
 * companion initializer and reused for every click.
 */
package com.cyvilor.taoke.widget.banner

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.utilities.ActivityNavigator
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BannerItemClickListener constructor(
    private val adapter: BannerPagerAdapter,
    private val position: Int
) : View.OnClickListener {

    companion object {

        /**
         * Filled in by initJoinPoints when the companion loads, before any onClick can read it.
         */
        private var onClickJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("CommonBannerAdapter.kt", BannerItemClickListener::class.java)
            // The signature names this class's onClick, taking a View and returning void, as a
            // method-execution join point.
            onClickJoinPoint =
                    factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.widget.banner.BannerItemClickListener", "android.view.View", "it", "", "void"), 44)
        }

        /**
         * Original click body, invoked through [ClickAspect].
         */
        @JvmStatic
        fun onItemClicked(listener: BannerItemClickListener, view: View, joinPoint: JoinPoint) {
            // Takes the section from the adapter's shared list when the click happens, not when
            // the page was created.
            ActivityNavigator.openSectionJump(listener.adapter.images[listener.position])
        }
    }

    override fun onClick(view: View) {
        val joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view)
        val aspect = ClickAspect.aspectOf()
        // Slot order is listener, view, join point, and BannerClickInvocation.run casts them back
        // in that order.
        val closureArgs = arrayOfNulls<Any>(3)
        closureArgs[0] = this
        closureArgs[1] = view
        closureArgs[2] = joinPoint
        aspect.onClickLitener(BannerClickInvocation(closureArgs).linkClosureAndJoinPoint(69648))
    }
}
