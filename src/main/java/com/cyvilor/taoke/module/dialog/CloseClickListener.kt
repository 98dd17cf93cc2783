package com.cyvilor.taoke.module.dialog

import android.view.View
import com.cyvilor.libaspect.ClickAspect

class CloseClickListener(val owner: RewardDialog) : View.OnClickListener {

    companion object {
        // Static join point of onClick, advised by ClickAspect
        @JvmStatic
        private lateinit var `ajc$tjp_0`: h.b.a.a_2.a_3

        @JvmStatic
        private fun `ajc$preClinit`() {
            val factory = h.b.b.b.b_2("TBRewardDialog.kt", CloseClickListener::class.java)
            `ajc$tjp_0` = factory.a("method-execution", factory.a("11", "onClick", "com.cyvilor.taoke.module.dialog.CloseClickListener", "android.view.View", "it", "", "void"), 46)
        }

        /**
         * Runs when the companion initialises, so the join point is set before any onClick reads
         * it.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun handleClick(listener: CloseClickListener, it: View, joinPoint: h.b.a.a_2) {
            listener.owner.d()
        }
    }

    override fun onClick(view: View) {
        var joinPoint = h.b.b.b.b_2.a(`ajc$tjp_0`, this, this, view)
        // ClickAspect decides whether to proceed; only then does the invoker call handleClick,
        // which calls d() on the owner.
        ClickAspect.aspectOf().onClickLitener(CloseClickInvoker(arrayOf(this, view, joinPoint)).a(69648))
    }
}
