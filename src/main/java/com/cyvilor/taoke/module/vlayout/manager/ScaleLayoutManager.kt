/*
 * LinearLayoutManager lays out and scrolls a horizontal row; after each layout and each scroll,
 * every attached child is rescaled by how far its centre sits from the view's centre. Each child's
 * end margin is set to itemSpace when it is measured.
 */
package com.cyvilor.taoke.module.vlayout.manager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal carousel: the item at the centre is shown full size and the others shrink with
 * their distance from it (down to [minScale]); [itemSpace] is the gap between items.
 * [currentPosition] is the adapter position of the item nearest the centre.
 */
class ScaleLayoutManager @JvmOverloads constructor(
    context: Context,
    private val itemSpace: Int,
    private val minScale: Float = 0.8f
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Only attached children are scanned, and with none the result is 0 rather than NO_POSITION.
     */
    val currentPosition: Int
        get() {
            val center = width / 2f
            var best = RecyclerView.NO_POSITION
            var bestDistance = Float.MAX_VALUE
            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                val distance = abs(childCenter(child) - center)
                if (distance < bestDistance) {
                    bestDistance = distance
                    best = getPosition(child)
                }
            }
            return if (best == RecyclerView.NO_POSITION) 0 else best
        }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // Scaling runs after super so it reads the new child positions.
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    /**
     * Every child gets itemSpace as its end margin, replacing any end margin from its own params.
     */
    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        super.measureChildWithMargins(child, widthUsed, heightUsed)
        (child.layoutParams as RecyclerView.LayoutParams).marginEnd = itemSpace
    }

    private fun childCenter(child: View): Float =
        (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f

    private fun scaleChildren() {
        val center = width / 2f
        // Before the first measure the width is 0, and this avoids dividing by a zero half-width.
        if (center <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // The fraction is the distance over half the width, capped at 1: width 1000 and a
            // child centre at 750 give 250/500 = 0.5, so with minScale 0.8 the scale is 1 - 0.2 ×
            // 0.5 = 0.9; at 500 or more away it stays 0.8.
            val fraction = min(1f, abs(childCenter(child) - center) / center)
            val scale = 1f - (1f - minScale) * fraction
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
