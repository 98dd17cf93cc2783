/*
 * Adds the same pixel gap to the right and bottom of every RecyclerView item, with none on the
 * left or top.
 */
package com.cyvilor.taoke.module.vlayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //右侧和底部各留出10dp的间距
        val bottom = (10 * parent.resources.displayMetrics.density + 0.5f).toInt()
        // Maps to Rect.set(0, 0, bottom, bottom); at density 3, 10 * 3 + 0.5 truncates to 30 px.
        outRect[0, 0, bottom] = bottom
    }
}
