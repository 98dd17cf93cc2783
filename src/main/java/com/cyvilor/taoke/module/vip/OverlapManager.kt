/*
 * Lays out all items in one row from the left edge, top-aligned. By default, items are
 * WRAP_CONTENT wide and a_2.a(24) high.
 */
package com.cyvilor.taoke.module.vip

import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.a_2

/**
 * 头像重叠
 *      重叠比例50%
 */
class OverlapManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            a_2.a(24)
        )
    }

    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ) {
        // Scrapping the attached views first lets the loop add every position again without
        // duplicates.
        detachAndScrapAttachedViews(recycler)

        var offsetX = 0
        val count = itemCount
        for (i in 0 until count) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0,0)

            val width = getDecoratedMeasuredWidth(child)
            val height = getDecoratedMeasuredHeight(child)

            layoutDecorated(child, offsetX, 0, offsetX + width, height)

            // Example: three items 40 wide land at x = 0, 20 and 40. A width of 41 advances by 20,
            // because toInt truncates.
            offsetX += (width * 0.5).toInt()
        }
    }

    /**
     * Auto-measure lets the RecyclerView size itself from the children laid out above.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }
}
