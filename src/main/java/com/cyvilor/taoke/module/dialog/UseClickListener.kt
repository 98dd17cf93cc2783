/*
 * A single shared click listener; once ClickAspect lets a click run, it calls
 * ActivityNavigator.openTaobaoRedPacket. Because it is an object, every RewardDialog uses the same
 * instance. The static join point is built once, in init, when the object is first used.
 */
package com.cyvilor.taoke.module.dialog

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.utilities.ActivityNavigator

object UseClickListener : View.OnClickListener {

    // Static join point of onClick, advised by ClickAspect
    @JvmStatic
    private lateinit var `ajc$tjp_0`: org.aspectj.lang.JoinPoint.StaticPart

    @JvmStatic
    private fun `ajc$preClinit`() {
        val factory = org.aspectj.runtime.reflect.Factory("TBRewardDialog.kt", UseClickListener::class.java)
        `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.dialog.UseClickListener", "android.view.View", "it", "", "void"), 50)
    }

    init {
        `ajc$preClinit`()
    }

    @JvmStatic
    fun handleClick(listener: UseClickListener, it: View, joinPoint: org.aspectj.lang.JoinPoint) {
        ActivityNavigator.openTaobaoRedPacket()
    }

    override fun onClick(view: View) {
        var joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(`ajc$tjp_0`, this, this, view)
        ClickAspect.aspectOf().onClickLitener(UseClickInvoker(arrayOf(this, view, joinPoint)).linkClosureAndJoinPoint(69648))
    }
}
