package com.cyvilor.taoke.utilities

import android.view.View
import h.b.b.a.a_2

/**
 * Same slot order as ViewBindingAction, with an AltClickHandler in slot 0.
 */
class ViewBindingAltAction(state: Array<Any?>) : a_2(state) {

	override fun a(args: Array<out Any?>): Any? {
		val state = this.a
		AltClickHandler.performRefresh(state[0] as AltClickHandler,
								state[1] as View,
								state[2] as h.b.a.a_2)
		return null
	}
}
