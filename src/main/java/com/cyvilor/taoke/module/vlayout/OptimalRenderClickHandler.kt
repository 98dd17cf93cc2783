/*
 * Click listener that opens the stored section with ActivityNavigator, but never directly: onClick
 * packs the listener, the view and a fresh AspectJ join point into an around closure and hands it
 * to ClickAspect. The join point's static part is built once, when the companion object is
 * initialised. It must exist before the first click, because every join point made in onClick
 * refers to it.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator

internal class OptimalRenderClickHandler : View.OnClickListener {
    /**
     * Set before a click happens; a click while it is null throws.
     */
    var section: Section? = null

    // The click body runs through ClickAspect, which proceeds into openSection
    override fun onClick(view: View?) {
        // Each click gets a new join point with this listener as both this and target, and the
        // view as its only argument.
        val joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, this, this, view)
        // The closure state is filled in a fixed order: listener, view, then join point.
        ClickAspect.aspectOf()
            .onClickLitener(OptimalRenderClickCall(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        @JvmStatic
        fun openSection(clickListener: OptimalRenderClickHandler, view: View?, joinPoint: org.aspectj.lang.JoinPoint) {
            ActivityNavigator.openSectionJump(clickListener.section!!)
        }

        private var staticPart: org.aspectj.lang.JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            // The factory and signature describe onClick(View) returning void. They are used only
            // to build join point metadata for the aspect.
            val Factory = org.aspectj.runtime.reflect.Factory("OptimalAdapter.kt", OptimalRenderClickHandler::class.java)
            staticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.vlayout.OptimalRenderClickHandler", "android.view.View", "it", "", "void"), 41)
        }
    }
}
