/*
 * Adds a 12 dp gap above each RecyclerView item except the item at adapter position 0.
 */
package com.cyvilor.taoke.module.personal.order

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.dp

class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view that is being removed reports NO_POSITION (-1), which is not 0, so it also gets
        // the gap.
        val position = parent.getChildAdapterPosition(view)

        if (position != 0) {
            outRect.top = 12.dp
        }
    }

}
