package com.cyvilor.taoke.module.dialog

import android.view.View
import com.cyvilor.libaspect.ClickAspect

class CloseClickListener(val owner: RewardDialog) : View.OnClickListener {

    companion object {
        // Static join point of onClick, advised by ClickAspect
        @JvmStatic
        private lateinit var `ajc$tjp_0`: org.aspectj.lang.JoinPoint.StaticPart

        @JvmStatic
        private fun `ajc$preClinit`() {
            val factory = org.aspectj.runtime.reflect.Factory("TBRewardDialog.kt", CloseClickListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.dialog.CloseClickListener", "android.view.View", "it", "", "void"), 46)
        }

        /**
         * Runs when the companion initialises, so the join point is set before any onClick reads
         * it.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun handleClick(listener: CloseClickListener, it: View, joinPoint: org.aspectj.lang.JoinPoint) {
            listener.owner.dismiss()
        }
    }

    override fun onClick(view: View) {
        var joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(`ajc$tjp_0`, this, this, view)
        // ClickAspect decides whether to proceed; only then does the invoker call handleClick,
        // which calls dismiss() on the owner.
        ClickAspect.aspectOf().onClickLitener(CloseClickInvoker(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
    }
}
