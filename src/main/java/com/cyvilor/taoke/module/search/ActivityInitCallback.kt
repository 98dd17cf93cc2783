/*
 * AspectJ around-closure whose run ignores its own argument, takes the target, View and JoinPoint
 * from the constructor's state array, passes them to toggleSearchPlatformPop, and returns null.
 */
package com.cyvilor.taoke.module.search

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ActivityInitCallback(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        SearchListActivityInitVariables2_4.toggleSearchPlatformPop(
            state[0] as SearchListActivityInitVariables2_4,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
