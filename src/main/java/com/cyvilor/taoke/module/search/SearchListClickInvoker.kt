package com.cyvilor.taoke.module.search

import android.view.View

open class SearchListClickInvoker (os: Array<Any?>): h.b.b.a.a_2(os) {
    /**
     * Casts the stored values in order (target, clicked View, then an h.b.a.a_2) and forwards
     * them. Always returns null.
     */
    override fun a(os: Array<Any?>): Any? {
        SearchListActivity.InitVariablesLambda1.a(a[0] as SearchListActivity.InitVariablesLambda1, a[1] as View, a[2] as h.b.a.a_2)
        return null
    }
}
