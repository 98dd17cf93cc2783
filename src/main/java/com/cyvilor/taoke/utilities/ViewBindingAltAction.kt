/*
 * AspectJ around-closure whose run passes state slots 0–2 to AltClickHandler.performRefresh and
 * returns null.
 */
package com.cyvilor.taoke.utilities

import android.view.View
import org.aspectj.runtime.internal.AroundClosure

class ViewBindingAltAction(state: Array<Any?>) : AroundClosure(state) {

	override fun run(args: Array<out Any?>): Any? {
		val state = this.state
		AltClickHandler.performRefresh(state[0] as AltClickHandler,
								state[1] as View,
								state[2] as org.aspectj.lang.JoinPoint)
		return null
	}
}
