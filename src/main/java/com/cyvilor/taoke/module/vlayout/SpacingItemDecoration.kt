/*
 * Gives every item, including the last, an 8dp right offset. The base call leaves the other sides
 * at zero.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.dpToPx

/**
 * 每一项右侧留出 8dp 间距
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = dpToPx(8)
    }

}
