/*
 * An AspectJ around-closure that reads the listener, view and join point from its construction
 * state. It forwards them to UISearchBarClickListener.performClick and always returns null.
 */
package com.cyvilor.taoke.widget

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class SearchBarClickInvoker(os: Array<Any?>) : AroundClosure(os) {
  override fun run(os: Array<Any?>): Any? {
    UISearchBarClickListener.performClick(
        state[0] as UISearchBarClickListener, state[1] as View,
        state[2] as JoinPoint
    )
    return null
  }
}
