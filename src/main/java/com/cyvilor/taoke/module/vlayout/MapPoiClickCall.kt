package com.cyvilor.taoke.module.vlayout

import android.view.View

class MapPoiClickCall(arg: Array<Any?>) : h.b.b.a.a_2(arg) {
    override fun a(args: Array<out Any?>): Any? {
        // Slots are listener, view, join point in that order; the casts rely on it.
        val state = this.a
        MapPoiAdapter.ItemClickListener.handleClick(
            state[0] as MapPoiAdapter.ItemClickListener,
            state[1] as View,
            state[2] as h.b.a.a_2
        )
        return null
    }
}
