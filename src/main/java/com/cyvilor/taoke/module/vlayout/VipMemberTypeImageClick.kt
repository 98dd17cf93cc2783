/*
 * Click listener for a goods image. Through ClickAspect it opens FriendListActivity when needLogin
 * is true, or the goods detail page for goods.goodsId otherwise. needLogin defaults to false and
 * goods is lateinit, so callers set them after construction. goods is read only on the detail
 * path.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.data.entity.vip.Goods
import com.cyvilor.taoke.module.vip.FriendListActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class VipMemberTypeImageClick : View.OnClickListener {

    override fun onClick(it: View) {
        val joinPoint0 = Factory.makeJP(joinPoint, this, this, it)
        // The click body runs through ClickAspect
        ClickAspect.aspectOf().onClickLitener(VipMemberTypeImageInvoker(arrayOf(this, it, joinPoint0)).linkClosureAndJoinPoint(69648))
    }

    /**
     * Defaults to false, so an unconfigured listener takes the detail path and needs goods set.
     */
    var needLogin: Boolean = false

    /**
     * lateinit; reading it on the detail path before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goods: Goods

    companion object {
        private lateinit var joinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("VipMemberTypeImageAdapter.kt", VipMemberTypeImageClick::class.java);
            joinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.cyvilor.taoke.module.vlayout.VipMemberTypeImageClick", "android.view.View", "it", "", "void"), 84)
        }

        @JvmStatic
        fun navigateGoods(holder: VipMemberTypeImageClick, it: View, joinPoint1: JoinPoint) {
            // When needLogin is true, goods is never touched, so it may stay unassigned.
            if (holder.needLogin) {
                ActivityNavigator.startActivity2(FriendListActivity::class.java);
            } else {
                // Passes the held goods id and the fixed value 5 to openGoodDetail.
                ActivityNavigator.openGoodDetail(holder.goods.goodsId, 5)
            }
        }
    }
}
