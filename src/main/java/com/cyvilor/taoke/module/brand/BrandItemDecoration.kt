/*
 * Gives every brand list item a left, right and bottom offset of a_2.a(12), and gives the same top
 * offset only to the adapter's first item.
 */
package com.cyvilor.taoke.module.brand

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.a_2

class BrandItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Only position 0 gets a top gap, so the gap between neighbouring items comes from bottom
        // offsets alone and is not doubled.
        if (parent.getChildAdapterPosition(view) == 0){
            outRect.top = a_2.a(12)
        }
        outRect.bottom = a_2.a(12)
        outRect.left = a_2.a(12)
        outRect.right = a_2.a(12)
    }
}
