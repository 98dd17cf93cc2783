/*
 * Click listener bound to one VipRightName. Through ClickAspect it opens a tag search for that
 * right's id and name, with the fixed list key self_good_list. right is lateinit and must be set
 * before a click reaches openGoodList. The static join-point part is created once, in the
 * companion init.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.data.entity.vip.VipRightName
import com.cyvilor.taoke.utilities.ActivityNavigator
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class VipTitleClick : View.OnClickListener {

    override fun onClick(it: View) {
        val joinPoint0 = Factory.makeJP(joinPoint, this, this, it)
        // The click body runs through ClickAspect
        ClickAspect.aspectOf().onClickLitener(VipTitleClickInvoker(arrayOf(this, it, joinPoint0)).linkClosureAndJoinPoint(69648))
    }

    /**
     * Must be assigned before any click; openGoodList reads both rightId and rightName from it.
     */
    lateinit var right: VipRightName

    companion object {
        private lateinit var joinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            // Source name VipTitleAdapter.kt and the class VipTitleClick describe the join point's
            // location and signature.
            val factory = Factory("VipTitleAdapter.kt", VipTitleClick::class.java);
            joinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.cyvilor.taoke.module.vlayout.VipTitleClick", "android.view.View", "it", "", "void"), 32)
        }

        @JvmStatic
        fun openGoodList(holder: VipTitleClick, it: View, joinPoint1: JoinPoint) {
            // The search receives the right's id converted with toInt(), its name and the fixed
            // key, so every title click opens the same kind of list.
            ActivityNavigator.openTagSearch(holder.right.rightId.toInt(),
                    holder.right.rightName, "self_good_list")
        }
    }
}
