package com.cyvilor.taoke.utilities

import android.view.View
import h.b.b.a.a_2

/**
 * Slots 0, 1 and 2 of the state array must hold the handler, view and h.b.a.a_2 in that order, or
 * the casts throw.
 */
class ViewBindingAction(state: Array<Any?>) : a_2(state) {

	override fun a(args: Array<out Any?>): Any? {
		val state = this.a
		ClickHandler.performRefresh(state[0] as ClickHandler,
								state[1] as View,
								state[2] as h.b.a.a_2)
		return null
	}
}
