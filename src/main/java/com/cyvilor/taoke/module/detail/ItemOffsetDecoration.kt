/*
 * Adds 10 dp of space, converted to pixels with the activity's display density, on the right and
 * bottom of every item; the top and left stay at zero.
 */
package com.cyvilor.taoke.module.detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(private val activity: ShareGoodActivity) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Adding 0.5 before toInt rounds to the nearest pixel. At density 2.75 the result is 28,
        // and at 1.33 it is 13.
        val padding = (EDGE_WIDTH * activity.resources.displayMetrics.density + 0.5f).toInt()
        outRect.set(0, 0, padding, padding)
    }

    companion object {
        private const val EDGE_WIDTH = 10
    }
}
