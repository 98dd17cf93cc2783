/*
 * AspectJ around-closure that resumes the activity's click handler, reading the activity and
 * clicked view from state slots 0 and 1.
 */
package com.cyvilor.taoke.module.personal.team

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

open class MyTeamOnClickInvoker(state: Array<Any?>) : AroundClosure(state) {
  override fun run(args: Array<Any?>): Any? {
    val state = state
    (state[0] as MyTeamActivity).onClick(state[1] as View)
    return null
  }
}
