/*
 * Reads the stored state, not args, as handler, clicked view and join point in that slot order,
 * calls SelfSearchTapHandler.onClickBody with them, and returns null.
 */
package com.cyvilor.taoke.module.self

import android.view.View

class SelfSearchTapAction(args: Array<Any>) : org.aspectj.runtime.internal.AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val `this`= state[0] as SelfSearchTapHandler
        val arg0 = state[1] as View
        val joinPoint = state[2] as org.aspectj.lang.JoinPoint

        SelfSearchTapHandler.onClickBody(`this` ,arg0 ,joinPoint )

        return null
    }
}
