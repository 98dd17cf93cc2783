/*
 * Each layout pass places every item, wrapping to a new line when an item plus its margins would
 * pass the right padding edge, and records the content height. Scrolling then only shifts the
 * attached children. offsetY is the shared scroll state: layout subtracts it from every top,
 * scrolling updates it.
 */
package com.cyvilor.taoke.module.vlayout.manager

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out left to right like words in a paragraph, starting a new line when the next item
 * does not fit the width (search-history and hot-search tags). The list scrolls vertically when the
 * lines are taller than the view.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var offsetY = 0
    /**
     * Content height from the last layout, padding included; the scroll limit is this minus the
     * view height.
     */
    private var totalHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // All views are scrapped and re-added, so every item is laid out on each pass, not only
        // the visible ones.
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            offsetY = 0
            totalHeight = 0
            return
        }
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val w = getDecoratedMeasuredWidth(child)
            val h = getDecoratedMeasuredHeight(child)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val fullW = w + lp.leftMargin + lp.rightMargin
            // The x > paddingLeft check keeps an item wider than the line at the start of a line
            // instead of wrapping it again.
            if (x + fullW > right && x > paddingLeft) {
                x = paddingLeft
                y += lineHeight
                lineHeight = 0
            }
            // Tops are shifted by the current scroll: with offsetY 40, an item at y 16 is placed
            // at -24.
            layoutDecoratedWithMargins(child, x, y - offsetY, x + fullW, y + h + lp.topMargin + lp.bottomMargin - offsetY)
            x += fullW
            lineHeight = maxOf(lineHeight, h + lp.topMargin + lp.bottomMargin)
        }
        totalHeight = y + lineHeight + paddingBottom
        // Keeps the scroll valid when content shrinks, e.g. totalHeight 300 in a 400-high view
        // resets it to 0.
        offsetY = offsetY.coerceIn(0, maxOf(0, totalHeight - height))
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val max = maxOf(0, totalHeight - height)
        // With offsetY 100, a limit of 150 and dy 80, consumed is 150 - 100 = 50.
        val consumed = (offsetY + dy).coerceIn(0, max) - offsetY
        offsetY += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
