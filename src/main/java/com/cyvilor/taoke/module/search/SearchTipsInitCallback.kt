/*
 * AspectJ around-closure that calls SearchTipsViewAdvice.onClickAroundBody with the advice, View
 * and JoinPoint from its state array, then returns null.
 */
package com.cyvilor.taoke.module.search

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SearchTipsInitCallback(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        SearchTipsViewAdvice.onClickAroundBody(
            state[0] as SearchTipsViewAdvice,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
