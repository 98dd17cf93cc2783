package com.cyvilor.taoke.module.search

import android.view.View

open class InitSearchBarInvoker(os: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(os) {
    /**
     * Casts the stored values in order (target, clicked View, then an org.aspectj.lang.JoinPoint) and forwards
     * them. Always returns null.
     */
    override fun run(os: Array<Any?>): Any? {
        SearchActivity.InitSearchBar3.a(state[0] as SearchActivity.InitSearchBar3, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
