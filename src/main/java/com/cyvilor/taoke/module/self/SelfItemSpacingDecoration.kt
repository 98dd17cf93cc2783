/*
 * Gives every item a right and bottom gap of a_2.a(8) and no left or top gap, recomputed on each
 * offset query.
 */
package com.cyvilor.taoke.module.self

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelfItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val spacing = io.github.evnevan.android.ext.a_2.a(8)
        outRect.set(0, 0, spacing, spacing)
    }
}
