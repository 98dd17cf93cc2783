/*
 * Click listener for one goods row that opens its detail page using the goods id and type. onClick
 * does not open the page itself. It wraps the listener, the view and a join point in a closure and
 * passes it to ClickAspect. The join point's static part is created once, when the companion
 * object is initialised, so it is ready before any click builds a join point.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.utilities.ActivityNavigator

class VipRightGoodsClickListener(
    private val goods: CommonGoodsList
) : View.OnClickListener {

    // The click body runs through ClickAspect, which proceeds into openGoodsDetail
    override fun onClick(view: View?) {
        // A new join point is made on every click, with this listener as this and target and the
        // view as its single argument.
        val joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, this, this, view)
        ClickAspect.aspectOf()
            .onClickLitener(VipRightGoodsClickInvoker(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        @JvmStatic
        fun openGoodsDetail(listener: VipRightGoodsClickListener, view: View?, joinPoint: org.aspectj.lang.JoinPoint) {
            // Id and type are read when the click happens, from the goods entry given at
            // construction.
            ActivityNavigator.openGoodDetail(listener.goods.goodsId, listener.goods.type)
        }

        private var staticPart: org.aspectj.lang.JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val Factory = org.aspectj.runtime.reflect.Factory("VipRightListAdapter.kt", VipRightGoodsClickListener::class.java)
            staticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.vlayout.VipRightGoodsClickListener", "android.view.View", "it", "", "void"), 123)
        }
    }
}
