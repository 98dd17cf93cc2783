/*
 * An around-closure for MapPoiAdapter taps. run ignores its arguments and casts state as listener,
 * view, join point, the order ItemClickListener packs them. It calls handleClick and returns null.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View

class MapPoiClickCall(arg: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(arg) {
    override fun run(args: Array<out Any?>): Any? {
        val state = this.state
        MapPoiAdapter.ItemClickListener.handleClick(
            state[0] as MapPoiAdapter.ItemClickListener,
            state[1] as View,
            state[2] as org.aspectj.lang.JoinPoint
        )
        return null
    }
}
