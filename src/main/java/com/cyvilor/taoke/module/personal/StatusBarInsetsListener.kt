/*
 * Pads the view's top by the system window's top inset and returns the insets unchanged.
 */
package com.cyvilor.taoke.module.personal

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

object StatusBarInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The other sides are set to 0, which replaces any padding set in the layout.
        v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }
}
