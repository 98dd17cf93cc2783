/*
 * Spaces list rows by giving every item a bottom inset of a_2.a(10), and gives the item at adapter
 * position 0 a top inset of the same size as well.
 */
package com.cyvilor.taoke.module.message

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.a_2

class MessageItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        if (parent.getChildAdapterPosition(view) == 0){
            outRect.top = a_2.a(10)
        }
        outRect.bottom = a_2.a(10)
    }

}
