/*
 * Pads the view's top by the system window top inset, sets its other padding to zero, and returns
 * the insets unchanged.
 */
package com.cyvilor.taoke.module.self

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

object SelfWindowInsetsListener : OnApplyWindowInsetsListener {
    public override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }
}
