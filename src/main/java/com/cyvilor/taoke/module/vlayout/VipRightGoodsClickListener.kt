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
        // Same pattern as the more-button listener: this listener, the view and the join point, in
        // that order.
        val joinPoint = h.b.b.b.b.a(staticPart, this, this, view)
        ClickAspect.aspectOf()
            .onClickLitener(VipRightGoodsClickInvoker(arrayOf(this, view, joinPoint)).a(69648))
    }

    companion object {
        @JvmStatic
        fun openGoodsDetail(listener: VipRightGoodsClickListener, view: View?, joinPoint: h.b.a.a) {
            // goodsId and type go to the detail page unchanged.
            ActivityNavigator.openGoodDetail(listener.goods.goodsId, listener.goods.type)
        }

        /**
         * staticPart is filled once when the companion loads, before any click reads it.
         */
        private var staticPart: h.b.a.a.a? = null

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val Factory = h.b.b.b.b("VipRightListAdapter.kt", VipRightGoodsClickListener::class.java)
            staticPart = Factory.a("method-execution", Factory.a("11", "onClick", "com.cyvilor.taoke.module.vlayout.VipRightGoodsClickListener", "android.view.View", "it", "", "void"), 123)
        }
    }
}
