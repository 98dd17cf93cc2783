package com.cyvilor.taoke.module.detail

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the woven click body with the state captured for the join point.
open class ProductionOrderClickCall(args: Array<Any?>) : AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val arguments = this.state
    // State order is listener, clicked view, join point; reordering it breaks these casts.
    DetailClickListener.toggleVoice(arguments[0] as DetailClickListener, arguments[1] as View, arguments[2] as JoinPoint)
    return null
  }
}
