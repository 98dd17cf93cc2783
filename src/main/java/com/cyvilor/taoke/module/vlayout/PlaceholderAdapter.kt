/*
 * Subclasses g_2, passing 0, and exposes an optional no-argument click callback.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import io.github.evnevan.android.adapter.g_2

class PlaceholderAdapter protected constructor() : g_2(0) {

	var itemClickListener: (() -> Unit)? = null

}
