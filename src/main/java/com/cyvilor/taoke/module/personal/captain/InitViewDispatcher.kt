package com.cyvilor.taoke.module.personal.captain

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Calling run executes the intercepted click body with the state captured at the join point.
 */
open class InitViewDispatcher(args: Array<Any?>) : AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    // the captured state holds the target, the clicked view and the join point
    val state = this.state
    val target = state[0] as InitViewListener
    val view = state[1] as View
    val joinPoint = state[2] as JoinPoint
    InitViewListener.onClickBody(target, view, joinPoint)
    return null
  }
}
