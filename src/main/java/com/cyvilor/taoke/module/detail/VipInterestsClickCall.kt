package com.cyvilor.taoke.module.detail

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the woven click body with the state captured for the join point.
open class VipInterestsClickCall(args: Array<Any?>) : AroundClosure(args) {

  override fun run(args: Array<Any?>): Any? {
    val arguments = this.state
    // Captured state order is listener, view, join point; changing it breaks these casts.
    VipInterestsClickListener.handleClick(arguments[0] as VipInterestsClickListener, arguments[1] as View, arguments[2] as JoinPoint)
    return null
  }
}
