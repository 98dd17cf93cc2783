package com.cyvilor.taoke.utilities

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

/**
 * Slots 0, 1 and 2 of the state array must hold the handler, view and org.aspectj.lang.JoinPoint in that order, or
 * the casts throw.
 */
class ViewBindingAction(state: Array<Any?>) : AroundClosure(state) {

	override fun run(args: Array<out Any?>): Any? {
		val state = this.state
		ClickHandler.performRefresh(state[0] as ClickHandler,
								state[1] as View,
								state[2] as org.aspectj.lang.JoinPoint)
		return null
	}
}
