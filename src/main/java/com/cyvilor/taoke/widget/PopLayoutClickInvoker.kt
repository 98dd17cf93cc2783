/*
 * An AspectJ around-closure that reads the listener, clicked view and join point from the state
 * given at construction. It passes them to UIPopLayoutClickListener.performClick and returns null.
 */
package com.cyvilor.taoke.widget

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class PopLayoutClickInvoker(os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    UIPopLayoutClickListener.performClick(
        state[0] as UIPopLayoutClickListener, state[1] as View,
        state[2] as JoinPoint
    )
    return null
  }
}
