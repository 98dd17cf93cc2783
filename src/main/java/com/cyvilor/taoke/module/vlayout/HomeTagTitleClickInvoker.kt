/*
 * A closure for around advice. When run, it ignores its arguments and passes the captured
 * HomeTagTitleAdapterRender, View and JoinPoint to openSectionList, then returns null.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class HomeTagTitleClickInvoker(params: Array<Any?>) : AroundClosure(params) {

  override fun run(params: Array<Any?>): Any? {
    val captured = state
    HomeTagTitleAdapterRender.openSectionList(captured[0] as HomeTagTitleAdapterRender,
        captured[1] as View, captured[2] as JoinPoint)
    return null
  }
}
