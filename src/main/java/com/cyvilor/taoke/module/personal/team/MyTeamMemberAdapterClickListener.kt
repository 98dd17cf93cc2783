/*
 * Click handler for one team-member row. The click is first routed through ClickAspect as an
 * AspectJ join point. The actual work runs in onClickBody, where a FansDetailsDialog for the row's
 * member is shown. staticPart is built once when the class loads, before any click.
 */
package com.cyvilor.taoke.module.personal.team

import android.view.View
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.data.entity.captian.ItemTeamMember
import com.cyvilor.taoke.module.personal.FansDetailsDialog

internal class MyTeamMemberAdapterClickListener(private val adapter: MyTeamMemberAdapter, private val member: ItemTeamMember): View.OnClickListener {
    // The click is routed through ClickAspect, which proceeds to onClickBody
    override fun onClick(view: View): Unit {
        // Each click gets its own join point made from the shared static part, with this listener
        // as both this and target and the clicked view as the argument.
        val joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(staticPart, this, this, view)
        val aspect = ClickAspect.aspectOf()
        // ItemClickJoinPoint reads these by index, so the order listener, view, join point must
        // stay as it is.
        val state = arrayOf<Any?>(this, view, joinPoint)
        aspect.onClickLitener(ItemClickJoinPoint(state).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Written only in the companion's init block and read on each click.
         */
        private var staticPart: org.aspectj.lang.JoinPoint.StaticPart? = null

        init {
            initStaticPart()
        }

        // Describes onClick as the AspectJ join point
        private fun initStaticPart() {
            // The file name and class given here are only recorded in the join point's source
            // location.
            val factory = org.aspectj.runtime.reflect.Factory("MyTeamMemberActivity.kt", MyTeamMemberAdapterClickListener::class.java)
            staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.personal.team.MyTeamMemberAdapterClickListener",
                    "android.view.View", "it", "", "void"), 72)
        }

        /**
         * The dialog is shown on the supportFragmentManager of the adapter's activity, under the
         * tag "fansDetailsDialog".
         */
        internal fun onClickBody(listener: MyTeamMemberAdapterClickListener, view: View, joinPoint: org.aspectj.lang.JoinPoint): Unit {
            FansDetailsDialog
                .newInstance(listener.member)
                .show(listener.adapter.activity.supportFragmentManager, "fansDetailsDialog")
        }
    }
}
