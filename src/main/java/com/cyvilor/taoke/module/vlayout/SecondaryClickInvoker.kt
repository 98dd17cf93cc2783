/*
 * A closure for around advice. When run, it ignores its arguments and passes the captured
 * ExpandOrderClick, View and JoinPoint to expandOrder, returning null.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SecondaryClickInvoker(params: Array<Any?>) : AroundClosure(params) {

  override fun run(params: Array<Any?>): Any? {
    val captured = state
    ExpandOrderClick.expandOrder(captured[0] as ExpandOrderClick,
        captured[1] as View, captured[2] as JoinPoint)
    return null
  }
}
