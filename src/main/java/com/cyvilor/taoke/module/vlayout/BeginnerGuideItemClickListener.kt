/*
 * Opens a web view for a beginner guide item when its row is tapped. The view is titled with the
 * item title, and the URL ends in the item id. onClick builds a join point from the shared static
 * part and packs listener, view and join point into an array in that order. It then hands the
 * resulting closure to ClickAspect. openCommunityPage holds the navigation and takes the same
 * three values.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.data.entity.community.BeginnerGuideItem
import com.cyvilor.taoke.utilities.ActivityNavigator
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BeginnerGuideItemClickListener(
    private val item: BeginnerGuideItem
) : View.OnClickListener {

    companion object {
        /**
         * This is set once when the companion loads, so every instance shares it and it exists
         * before any click.
         */
        private var staticPart: JoinPoint.StaticPart? = null

        init {
            initStaticPart()
        }

        private fun initStaticPart() {
            val factory = Factory("BeginnerGuideAdapter.kt", BeginnerGuideItemClickListener::class.java)
            staticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.vlayout.BeginnerGuideItemClickListener", "android.view.View", "it", "", "void"), 54
            )
        }

        /**
         * The id is appended as text, so an id of 42 gives a URL ending in id=42.
         */
        fun openCommunityPage(listener: BeginnerGuideItemClickListener, view: View?, joinPoint: JoinPoint?) {
            ActivityNavigator.openWebview(
                listener.item.title, "https://portal.example/community/meidiapage?id=" + listener.item.id,
                show_title = true
            )
        }
    }

    // The click body runs through ClickAspect's around advice.
    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(staticPart, this, this, view)
        val aspect = ClickAspect.aspectOf()
        val args = arrayOf<Any?>(this, view, joinPoint)
        aspect.onClickLitener(BeginnerGuideItemClickInvocation(args).linkClosureAndJoinPoint(69648))
    }
}
