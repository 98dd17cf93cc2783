/*
 * Shows a share dialog for a beginner guide item when the share icon on its row is tapped. onClick
 * builds a join point from the static part prepared once in the companion init and wraps listener,
 * view and join point in a ShareClickInvocation. It hands that closure to ClickAspect, and the
 * closure's run calls showShareDialog with those values. The dialog is shown through the owning
 * adapter's fragmentManager, which is why the listener keeps the adapter.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.data.entity.community.BeginnerGuideItem
import com.cyvilor.taoke.module.community.CommunityShareDialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class BeginnerGuideShareClickListener(
    private val adapter: BeginnerGuideAdapter,
    private val item: BeginnerGuideItem
) : View.OnClickListener {

    companion object {
        private var staticPart: JoinPoint.StaticPart? = null

        init {
            initStaticPart()
        }

        private fun initStaticPart() {
            val factory = Factory("BeginnerGuideAdapter.kt", BeginnerGuideShareClickListener::class.java)
            staticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.vlayout.BeginnerGuideShareClickListener", "android.view.View", "it", "", "void"), 57
            )
        }

        fun showShareDialog(listener: BeginnerGuideShareClickListener, view: View?, joinPoint: JoinPoint?) {
            // The item title fills both of the first two arguments, followed by the item link and
            // the item image.
            CommunityShareDialogFragment.newLinkInstance(
                listener.item.title,
                listener.item.title,
                "https://portal.example/community/meidiapage?id=${listener.item.id}",
                listener.item.img
            )
                .apply {
                    // The dialog is tagged with its class's simple name.
                    this.show(listener.adapter.fragmentManager, CommunityShareDialogFragment::class.java.simpleName)
                }
        }
    }

    // The click body runs through ClickAspect's around advice.
    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(staticPart, this, this, view)
        val aspect = ClickAspect.aspectOf()
        // The order must stay listener, view, join point, because ShareClickInvocation casts its
        // state by these indices.
        val args = arrayOf<Any?>(this, view, joinPoint)
        aspect.onClickLitener(ShareClickInvocation(args).linkClosureAndJoinPoint(69648))
    }

}
