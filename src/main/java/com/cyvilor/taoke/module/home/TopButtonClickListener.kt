package com.cyvilor.taoke.module.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvilor.libaspect.ClickAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The back-to-top button of a home list: from more than ten rows down the list first jumps to row
 * ten (ScrollResetRunnable, posted), so the smooth scroll to the top stays short.
 */
class TopButtonClickListener(val fragment: HomeContainerItemFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // The click goes through ClickAspect, which runs onClick_aroundBody0 by ClickArgsInvoker.
        ClickAspect.aspectOf().onClickLitener(ClickArgsInvoker(arrayOf(this, v, Factory.makeJP(joinPoint, this, this, v))).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val joinPoint: JoinPoint.StaticPart = Factory("HomeContainerItemFragment.kt", TopButtonClickListener::class.java).run {
            makeSJP(JoinPoint.METHOD_EXECUTION, makeMethodSig("1", "onClick", "com.cyvilor.taoke.module.home.TopButtonClickListener", "android.view.View", "v", "", "void"), 0)
        }

        @JvmStatic
        fun onClick_aroundBody0(listener: TopButtonClickListener, v: View, joinPoint: JoinPoint) {
            val lm = listener.fragment.recyclerView.layoutManager as LinearLayoutManager
            if (lm.findFirstVisibleItemPosition() > 10) {
                listener.fragment.recyclerView.post(ScrollResetRunnable(listener))
            } else {
                listener.fragment.recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
