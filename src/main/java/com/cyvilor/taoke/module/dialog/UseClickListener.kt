package com.cyvilor.taoke.module.dialog

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.utilities.ActivityNavigator

object UseClickListener : View.OnClickListener {

    // Static join point of onClick, advised by ClickAspect
    @JvmStatic
    private lateinit var `ajc$tjp_0`: h.b.a.a_2.a_3

    @JvmStatic
    private fun `ajc$preClinit`() {
        val factory = h.b.b.b.b_2("TBRewardDialog.kt", UseClickListener::class.java)
        `ajc$tjp_0` = factory.a("method-execution", factory.a("11", "onClick", "com.cyvilor.taoke.module.dialog.UseClickListener", "android.view.View", "it", "", "void"), 50)
    }

    /**
     * Runs when the object initialises, so the join point is set before onClick reads it.
     */
    init {
        `ajc$preClinit`()
    }

    @JvmStatic
    fun handleClick(listener: UseClickListener, it: View, joinPoint: h.b.a.a_2) {
        ActivityNavigator.openTaobaoRedPacket()
    }

    override fun onClick(view: View) {
        var joinPoint = h.b.b.b.b_2.a(`ajc$tjp_0`, this, this, view)
        // ClickAspect decides whether to proceed; only then does handleClick open the Taobao red
        // packet page.
        ClickAspect.aspectOf().onClickLitener(UseClickInvoker(arrayOf(this, view, joinPoint)).a(69648))
    }
}
