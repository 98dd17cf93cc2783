/*
 * An AspectJ around-closure. run ignores its own arguments, casts the three state slots to
 * listener, view and join point, in that order, passes them to AdapterClickListener.onClickImpl
 * and returns null.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View

class AdapterClickCall(args: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

  /**
   * 切面放行点击后调用实际的点击逻辑
   */
  override fun run(args: Array<out Any?>): Any? {
    val state = this.state
    AdapterClickListener.onClickImpl(
        state[0] as AdapterClickListener, state[1] as View, state[2] as org.aspectj.lang.JoinPoint
    )
    return null
  }
}
