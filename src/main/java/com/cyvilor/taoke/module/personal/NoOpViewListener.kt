/*
 * Shared (View, position) callback that does nothing, usable wherever such a listener is required
 * but no action is wanted.
 */
package com.cyvilor.taoke.module.personal

import android.view.View

object NoOpViewListener : (View, Int) -> Unit {
    override fun invoke(view: View, position: Int) {}
}
