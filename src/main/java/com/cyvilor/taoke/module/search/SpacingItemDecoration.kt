/*
 * Gives each RecyclerView item 8dp of space on its right and bottom edges and none on the top or
 * left.
 */
package com.cyvilor.taoke.module.search

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.dpToPx

class SpacingItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = dpToPx(8)
        outRect.set(0, 0, spacing, spacing)
    }
}
