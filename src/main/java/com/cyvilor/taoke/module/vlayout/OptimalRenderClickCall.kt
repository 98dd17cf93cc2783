/*
 * Around-closure whose run() ignores its arguments and reads the stored state as handler, view and
 * join point, in that order. It passes them to OptimalRenderClickHandler.openSection and returns
 * null; a different order in the state makes the casts throw.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class OptimalRenderClickCall(os: Array<Any?>) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        OptimalRenderClickHandler.openSection(state[0] as OptimalRenderClickHandler, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
