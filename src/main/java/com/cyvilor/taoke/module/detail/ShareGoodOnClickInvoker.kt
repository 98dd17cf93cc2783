/*
 * Runs ShareGoodOnClickListener1.handleClick as an AspectJ around-closure, taking the listener,
 * clicked View and JoinPoint from state slots 0–2, and returns null.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ShareGoodOnClickInvoker(
  args: Array<Any?>
) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    ShareGoodOnClickListener1
        .handleClick(state[0] as ShareGoodOnClickListener1, state[1] as View,
        state[2] as JoinPoint)
    return null
  }
}
