/*
 * Click listener that forwards an open-type click to a VipModelHolderAdapter. onClick wraps the
 * view in a join point and closure and passes them to ClickAspect. handleClick then calls
 * handleOpenTypeClick on the listener's adapter. The companion builds the static join-point part
 * once, in its init.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class VipMemberOpenTypeHandleClick : View.OnClickListener {

    /**
     * Must be assigned before a click reaches handleClick, or lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: VipModelHolderAdapter

    override fun onClick(it: View) {
        val joinPoint0 = Factory.makeJP(joinPoint, this, this, it)
        // The click body runs through ClickAspect
        ClickAspect.aspectOf().onClickLitener(VipMemberOpenTypeInvoker(arrayOf(this, it, joinPoint0)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private lateinit var joinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("VipMemberOpenTypeAdapter.kt", VipMemberOpenTypeHandleClick::class.java);
            joinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.cyvilor.taoke.module.vlayout.VipMemberOpenTypeHandleClick", "android.view.View", "it", "", "void"), 28)
        }

        @JvmStatic
        fun handleClick(adapter0: VipMemberOpenTypeHandleClick, it: View, joinPoint: JoinPoint) {
            adapter0.adapter.handleOpenTypeClick()
        }
    }
}
