/*
 * Singleton click listener that opens FriendListActivity. onClick builds a join point for the call
 * and passes a closure of the listener, the view and that join point to ClickAspect.
 * openFriendList starts the activity via ActivityNavigator.startActivity2 and ignores its
 * arguments. Because this is an object, one static join-point part serves every view it is
 * attached to.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.module.vip.FriendListActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

object VipMemberOpenTypeFriendListClick : View.OnClickListener {

    /**
     * Declared before the init block and lateinit without an initializer, so nothing overwrites
     * the value initJoinPoints assigns.
     */
    private lateinit var joinPoint: JoinPoint.StaticPart

    init {
        initJoinPoints()
    }

    /**
     * The same singleton serves every view, so each call builds its join point from the clicked
     * view passed in.
     */
    override fun onClick(it: View) {
        val joinPoint0 = Factory.makeJP(joinPoint, this, this, it)
        // The click body runs through ClickAspect
        ClickAspect.aspectOf().onClickLitener(VipMemberOpenTypeFriendListClickCall(arrayOf(this, it, joinPoint0)).linkClosureAndJoinPoint(69648))
    }

    private fun initJoinPoints() {
        val factory = Factory("VipMemberOpenTypeAdapter.kt", VipMemberOpenTypeFriendListClick::class.java);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick",
                        "com.cyvilor.taoke.module.vlayout.VipMemberOpenTypeFriendListClick", "android.view.View", "it", "", "void"), 25)
    }

    @JvmStatic
    fun openFriendList(vipMemberOpenTypeFriendListClick: VipMemberOpenTypeFriendListClick, it: View, joinPoint1: JoinPoint) {
        ActivityNavigator.startActivity2(FriendListActivity::class.java)
    }
}
