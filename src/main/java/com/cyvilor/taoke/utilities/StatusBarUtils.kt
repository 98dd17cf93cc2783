package com.cyvilor.taoke.utilities

import android.content.Context
import android.content.res.Resources

/**
 * The status bar's height and dp-to-pixel sizes.
 */
object StatusBarUtils {

    /** The system's status_bar_height dimension; 0 where the system has none. */
    fun getStatusBarHeight(resources: Resources): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
