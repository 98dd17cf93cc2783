/*
 * Adds a top offset of a_2.a(20) above the first adapter item of the list only; every other item
 * keeps the zero offsets from the base call.
 */
package com.cyvilor.taoke.module.personal.captain

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class CaptainFlowItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(
            outRect,
            view,
            parent,
            state
        )

        // A view that is being removed reports NO_POSITION here, so it gets no extra space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = io.github.evnevan.android.ext.a_2.a(20)
        }
    }
}
