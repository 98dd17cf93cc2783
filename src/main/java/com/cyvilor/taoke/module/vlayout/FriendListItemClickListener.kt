/*
 * Routes a friend row click through ClickAspect. onClick builds a JoinPoint from the static part
 * made when the class loads. It wraps the listener, the view and that join point in a
 * FriendListClickJoinPoint and hands it to onClickLitener. The closure's run calls openFriendPay,
 * which opens FriendPayActivity with the clicked member's uid and photo.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.module.vip.FriendPayActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 密友列表itemClick点击事件
 */
internal class FriendListItemClickListener(private val adapter: FriendListAdapter, private val holder: RecyclerView.ViewHolder) : View.OnClickListener {

    companion object {
        private lateinit var joinPoint: JoinPoint.StaticPart

        /**
         * This runs during class initialization, so joinPoint is assigned before any onClick can
         * read it.
         */
        init {
            initJoinPoint()
        }

        private fun initJoinPoint() {
            val factory = Factory("FriendListAdapter.kt", FriendListItemClickListener::class.java)
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.vlayout.FriendListItemClickListener", "android.view.View", "it", "", "void"), 35)
        }

        @JvmStatic
        fun openFriendPay(adapter: FriendListItemClickListener, view: View?, joinPoint: JoinPoint) {
            // The member is read at click time by the row's position then.
            val itemParent = adapter.adapter.list.getOrNull(adapter.holder.adapterPosition) ?: return

            ActivityNavigator.startActivity2(
                FriendPayActivity::class.java,
                "selectedId" to itemParent.uid,
                "selectedUrl" to itemParent.photo
            )
        }
    }

    override fun onClick(v: View?) {
        val pjp = Factory.makeJP(joinPoint, this, this, v)
        ClickAspect.aspectOf().onClickLitener(FriendListClickJoinPoint(arrayOf(this, v, pjp)).linkClosureAndJoinPoint(69648))
    }
}
