/*
 * Click listener for the "more" link of a VIP rights entry, which opens a tag search for that
 * entry's type and title. onClick does no navigation itself. It packs the listener, the view and a
 * join point into a closure for ClickAspect. The join point's static part is created once, when
 * the companion object is initialised, so it exists before the first click.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.data.entity.vip.VipRightGoodEntity
import com.cyvilor.taoke.utilities.ActivityNavigator

class VipRightMoreClickListener(
    private val entity: VipRightGoodEntity
) : View.OnClickListener {

    // The click body runs through ClickAspect, which proceeds into openSelfGoodList
    override fun onClick(view: View?) {
        // Each click gets a new join point carrying this listener as this and target, and the view
        // as its only argument.
        val joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, this, this, view)
        ClickAspect.aspectOf()
            .onClickLitener(VipRightMoreClickInvoker(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        @JvmStatic
        fun openSelfGoodList(clickListener: VipRightMoreClickListener, view: View?, joinPoint: org.aspectj.lang.JoinPoint) {
            // The search gets vipTypeId as an Int, the entry title, the source tag
            // "self_good_list" and the flag true.
            ActivityNavigator.openTagSearch(clickListener.entity.vipTypeId.toInt(), clickListener.entity.title, "self_good_list", true)
        }

        private var staticPart: org.aspectj.lang.JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val Factory = org.aspectj.runtime.reflect.Factory("VipRightListAdapter.kt", VipRightMoreClickListener::class.java)
            staticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.vlayout.VipRightMoreClickListener", "android.view.View", "it", "", "void"), 57)
        }
    }
}
