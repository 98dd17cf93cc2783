/*
 * Requests a share poster for the current good when a share target row is tapped. onClick builds a
 * join point from the static part set up once in the companion init. It packs listener, view and
 * join point, in that order, into a ShareDialogClickInvocation and hands it to ClickAspect; that
 * closure's run calls requestSharePoster. The poster request uses the goodId and platform of the
 * adapter's goodModel, and the result goes to a SharePosterObserver.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.module.helper.SimpleDialogHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ShareDialogClickListener(
    internal val adapter: ShareDialogAdapter,
    val position: Int
) : View.OnClickListener {

    companion object {
        private var staticPart: JoinPoint.StaticPart? = null

        init {
            initStaticPart()
        }

        private fun initStaticPart() {
            val factory = Factory("ShareDialogAdapter.kt", ShareDialogClickListener::class.java)
            staticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.vlayout.ShareDialogClickListener", "android.view.View", "it", "", "void"), 50
            )
        }

        /**
         * The subscriber gets the adapter's context cast to FragmentActivity, which throws
         * ClassCastException for any other context. It also gets a new SimpleDialogHelper as its
         * loading argument.
         */
        fun requestSharePoster(listener: ShareDialogClickListener, view: View?, joinPoint: JoinPoint?) {
            val r =
                listener.adapter.goodModel.requestGoodPoster(listener.adapter.goodModel.goodId, listener.adapter.goodModel.platform)
            r.subscribe(
                SharePosterObserver(
                    listener,
                    listener.adapter.context as FragmentActivity,
                    SimpleDialogHelper()
                )
            )
        }
    }

    // The click body runs through ClickAspect's around advice.
    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(staticPart, this, this, view)
        val aspect = ClickAspect.aspectOf()
        val args = arrayOf<Any?>(this, view, joinPoint)
        aspect.onClickLitener(ShareDialogClickInvocation(args).linkClosureAndJoinPoint(69648))
    }
}
