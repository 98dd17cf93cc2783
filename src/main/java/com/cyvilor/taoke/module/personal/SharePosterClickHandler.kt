/*
 * AspectJ around closure: passes its receiver, view and join point state entries to
 * SharePosterJoinPoints.sharePoster, and returns null.
 */
package com.cyvilor.taoke.module.personal

import android.view.View

class SharePosterClickHandler(state: Array<Any?>) : org.aspectj.runtime.internal.AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        SharePosterJoinPoints.sharePoster(state[0] as SharePosterJoinPoints, state[1] as View, state[2] as org.aspectj.lang.JoinPoint)
        return null
    }
}
