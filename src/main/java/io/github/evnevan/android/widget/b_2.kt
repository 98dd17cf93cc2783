package io.github.evnevan.android.widget

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The tabs of a [BottomTabLayout] and the activity whose fragment manager shows their fragments.
 * It remembers the tab selected before the current one.
 */
class b_2(val activity: FragmentActivity, val tabs: List<a_2>) {

    internal var current = -1

    private var previous = 0

    /** A tap selected [position]. */
    internal fun select(position: Int) {
        if (current >= 0) {
            previous = current
        }
        current = position
    }

    /** The tab selected before the last tap, to go back to when that tab may not stay selected. */
    fun c(): Int = previous

    data class a_2(
        @ColorRes val textColor: Int,
        @ColorRes val textColorSelected: Int,
        val text: String,
        @DrawableRes val iconResId: Int,
        @DrawableRes val iconSelectedResId: Int,
        val fragment: Fragment
    )
}
