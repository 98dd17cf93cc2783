/*
 * Fades in the activity's brandShopTitle as the list scrolls. While the distance from the start is
 * below a_2.a(200), the title alpha and a transparent-to-white background blend both follow offset
 * divided by a_2.a(200). At or beyond that distance, both are held fully opaque.
 */
package com.cyvilor.taoke.module.brand

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.cyvilor.taoke.utilities.blendColor
import io.github.evnevan.android.ext.a_2

class BrandShopScrollListener(private val activity: BrandShopGoodActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The list must use VirtualLayoutManager, or this cast throws ClassCastException.
        val layoutManager = recyclerView.layoutManager as VirtualLayoutManager
        val offset = layoutManager.offsetToStart
        when {
            offset < a_2.a(200) -> {
                // If a_2.a(200) were 400 and offset were 100, percent would be 0.25, giving a
                // quarter-opaque title and background.
                val percent = offset * 1f / a_2.a(200)
                activity.brandShopTitle.setTitleAlpha(percent)
                activity.brandShopTitle.setBackgroundColor(
                    blendColor(
                        Color.TRANSPARENT,
                        Color.WHITE,
                        percent
                    )
                )
            }
            else -> {
                // Fixed at full opacity so a jump past the threshold in one scroll event never
                // leaves a partial fade.
                activity.brandShopTitle.setTitleAlpha(1f)
                activity.brandShopTitle.setBackgroundColor(blendColor(Color.TRANSPARENT, Color.WHITE, 1f))
            }
        }
    }
}
