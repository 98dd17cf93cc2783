/*
 * Handles a tap on a section cell by logging the Umeng event "event22" with the section title
 * under "name". It then opens the section through ActivityNavigator.openSectionJump. onClick
 * builds a join point from the static part made once in the companion init and wraps listener,
 * view and join point in a KingKongClickInvocation. It hands that closure to ClickAspect, and the
 * closure's run calls onSectionClicked.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.umeng.analytics.MobclickAgent
import io.github.evnevan.android.c_2
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class KingKongItemClickListener(private val adapter: KingKongHorRecyclerAdapter, private val position: Int) :
    View.OnClickListener {

    companion object {
        private var staticPart: JoinPoint.StaticPart? = null

        init {
            initStaticPart()
        }

        private fun initStaticPart() {
            val factory = Factory("KingKongAdapter.kt", KingKongItemClickListener::class.java)
            staticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onClick",
                    "com.cyvilor.taoke.module.vlayout.KingKongItemClickListener",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ),
                154
            )
        }

        /**
         * The section is read from the adapter's items at click time using the stored position, so
         * a position past the current size throws IndexOutOfBoundsException.
         */
        fun onSectionClicked(listener: KingKongItemClickListener, view: View?, joinPoint: JoinPoint?) {
            //umeng event22
            val hash = HashMap<String, String>()
            hash.put("name", listener.adapter.items[listener.position].title)
            MobclickAgent.onEvent(c_2.a(), "event22", hash)

            val section = listener.adapter.items[listener.position]
            ActivityNavigator.openSectionJump(
                section
            )
        }
    }

    // The click body runs through ClickAspect's around advice.
    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(staticPart, this, this, view)
        val aspect = ClickAspect.aspectOf()
        // The array order matches the index casts in KingKongClickInvocation.run.
        val args = arrayOf<Any?>(this, view, joinPoint)
        aspect.onClickLitener(KingKongClickInvocation(args).linkClosureAndJoinPoint(69648))
    }

}
