/*
 * Gives every RecyclerView item the same bottom offset, taken from a_2.a(8), and leaves the other
 * three sides as the base ItemDecoration set them.
 */
package com.cyvilor.taoke.module.detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.a_2

class BottomSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This is set after the super call so that it replaces whatever bottom value the base call
        // wrote.
        outRect.bottom = a_2.a(8)
    }
}
