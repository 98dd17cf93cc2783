package io.github.evnevan.android.annotation

import androidx.annotation.ColorRes

/**
 * The status and navigation bars of an activity, applied by AbstractActivity: [value] is the
 * status bar colour (0: transparent), [isTrans] lays the content out under the status bar,
 * [isFitSystem] pads the content clear of it again, [isDarkMode] asks for dark status bar icons,
 * [navigationBarColor] colours the navigation bar (0: left as it is).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class StatusColor(
    @ColorRes val value: Int = 0,
    val isTrans: Boolean = false,
    val isFitSystem: Boolean = false,
    val isDarkMode: Boolean = false,
    @ColorRes val navigationBarColor: Int = 0
)
