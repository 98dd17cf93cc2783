/*
 * Pads a view's top by the system window top inset and sets its other padding to zero. It returns
 * the insets unchanged so that they still reach other views.
 */
package com.cyvilor.taoke.module.personal.order

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal object WindowInsetsPaddingListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }
}
