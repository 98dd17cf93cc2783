/*
 * Runs ShareGoodSubscribeOnUI7.handleClick as an AspectJ around-closure, taking the target,
 * clicked View and JoinPoint from state slots 0–2, and returns null.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ShareGoodClickInvoker(
  args: Array<Any?>
) : AroundClosure(args) {
  override fun run(args: Array<Any?>): Any? {
    val state = this.state
    ShareGoodSubscribeOnUI7
        .handleClick(state[0] as ShareGoodSubscribeOnUI7, state[1] as View,
        state[2] as JoinPoint)
    return null
  }
}
