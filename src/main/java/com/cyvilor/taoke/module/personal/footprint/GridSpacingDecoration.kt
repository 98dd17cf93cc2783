/*
 * Adds 2dp gutters around goods cells in the 3-column grid and no offsets around date headers. A
 * cell's column is counted from the nearest preceding non-item row, so every date group restarts
 * at the left column.
 */
package com.cyvilor.taoke.module.personal.footprint

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.dp2px

class GridSpacingDecoration(
    private val adapter: FootprintActivity.FootprintAdapter
) : RecyclerView.ItemDecoration() {

    private var lastHeaderPosition = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition

        if (adapter.getItemViewType(position) == 1) {
            var headerPosition = position - 1
            // Walks back to the nearest non-item position. If there is none, the result is -1, so
            // a group at the top of the list starts counting at 0.
            while (headerPosition >= 0 && adapter.getItemViewType(headerPosition) == 1) headerPosition--
            lastHeaderPosition = headerPosition
            // Example: a header at 0 with goods at 1 to 5 gives position 4 a curPosition of 3,
            // which 3 divides evenly, so it is a left cell. Position 3 gives 2, and (2+1)%3 is 0,
            // so it is a right cell.
            val curPosition = position - (lastHeaderPosition + 1)

            if ((curPosition + 1) % 3 == 0) {
                //右相邻item
                outRect.set(2.dp2px, 0, 0, 2.dp2px)
            } else if (curPosition % 3 == 0) {
                //左相邻item
                outRect.set(0, 0, 2.dp2px, 2.dp2px)
            } else {
                //中间item
                outRect.set(2.dp2px, 0, 2.dp2px, 2.dp2px)
            }
        } else {
            //记录header的聚标，申明在外边
            lastHeaderPosition = position
            // Headers get no offsets and span the full row.
            outRect.set(0, 0, 0, 0)
        }
    }
}
