/*
 * Adds vertical spacing to list items: 8dp under every item, and 8dp above the first as well.
 */
package com.cyvilor.taoke.module.personal.captain

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.dp2px

class ListItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only adapter position 0 gets a top gap; the gaps between items come from the bottom
        // offsets alone.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = dp2px(8)
        }
        outRect.bottom = dp2px(8)
    }
}
