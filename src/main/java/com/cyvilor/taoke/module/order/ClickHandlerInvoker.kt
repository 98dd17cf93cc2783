package com.cyvilor.taoke.module.order

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Proceeds into the intercepted click handler with the captured listener, view and join point.
class ClickHandlerInvoker(objects: Array<Any?>) :
    AroundClosure(objects) {

  override fun run(objects: Array<Any?>): Any? {
    val state = this.state
    // The state order must be listener, view, then join point, or the casts fail.
    `ConfirmReceivedActivity$initView$2`.onClickBody(
        state[0] as `ConfirmReceivedActivity$initView$2`,
        state[1] as View,
        state[2] as JoinPoint
    )

    return null
  }
}
