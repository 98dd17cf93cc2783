/*
 * Gives items alternating horizontal insets. Even adapter positions get a_2.a(12) on the left and
 * a_2.a(6) on the right, and odd positions get the mirror.
 */
package com.cyvilor.taoke.module.vip

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.a_2

class ZigzagItemDecoration : RecyclerView.ItemDecoration () {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base call zeroes outRect, so the top and bottom insets stay 0.
        super.getItemOffsets(outRect, view, parent, state)

        val adapterPosition = parent.getChildAdapterPosition(view)
        // A view being removed can report NO_POSITION (-1). In Kotlin, -1 % 2 is -1, so such a
        // view takes the odd branch.
        if (adapterPosition %2 == 0) {
            outRect.right = a_2.a(6)
            outRect.left = a_2.a(12)
        } else {
            outRect.left = a_2.a(6)
            outRect.right = a_2.a(12)
        }
    }

}
