/*
 * Function object that returns the pop view's child with id background, looked up again on each
 * call.
 */
package com.cyvilor.taoke.widget

import android.view.View
import com.triumen.libui.R

internal class BackgroundViewLookup(private val popView: UIPlatformPopView) : () -> View {
    override fun invoke(): View {
        return popView.findViewById(R.id.background)
    }
}
