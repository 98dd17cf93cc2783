/*
 * AspectJ around-closure that passes its stored aspect, View and JoinPoint to
 * JDTagListFragmentAspect.finishActivity, then returns null.
 */
package com.cyvilor.taoke.module.search.list

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ListInitCallback(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        JDTagListFragmentAspect.finishActivity(
            state[0] as JDTagListFragmentAspect,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
