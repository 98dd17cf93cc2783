/*
 * Click listener that holds one Section. onClick builds an AspectJ join point for the call, then
 * passes a closure of this listener, the view and that join point to ClickAspect. openSection
 * opens the held section through ActivityNavigator.openSectionJump. The static join-point part is
 * built in the companion's init, before any onClick reads it.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class NewUserActiveSectionClick1(
    val section: Section
) : View.OnClickListener {

    override fun onClick(it: View) {
        val joinPoint1 = Factory.makeJP(joinPoint, this, this, it)
        // The click body runs through ClickAspect
        ClickAspect.aspectOf().onClickLitener(NewUserActiveSectionClick1Call(arrayOf(this, it, joinPoint1)).linkClosureAndJoinPoint(69648))
    }

    companion object {

        /**
         * Being lateinit, it throws if read before initJoinPoints has assigned it; the companion
         * init assigns it on first use of the class.
         */
        private lateinit var joinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            // The method signature names this class, onClick, one View parameter called it, and a
            // void return.
            val factory = Factory("NewUserActiveAdapter.kt", NewUserActiveSectionClick1::class.java)
            joinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "onClick",
                    "com.cyvilor.taoke.module.vlayout.NewUserActiveSectionClick1", "android.view.View", "it", "", "void"
                ), 70
            )
        }

        @JvmStatic
        fun openSection(clickHolder: NewUserActiveSectionClick1, it: View, joinPoint0: JoinPoint) {
            ActivityNavigator.openSectionJump(clickHolder.section)
        }
    }
}
