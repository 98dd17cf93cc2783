/*
 * Function object returning the pop view's llPlatformGroup LinearLayout, found by id again on each
 * invoke.
 */
package com.cyvilor.taoke.widget

import android.widget.LinearLayout
import com.triumen.libui.R

internal class PlatformGroupLookup(private val popView: UIPlatformPopView) : () -> LinearLayout {
    override fun invoke(): LinearLayout {
        return popView.findViewById(R.id.llPlatformGroup)
    }
}
