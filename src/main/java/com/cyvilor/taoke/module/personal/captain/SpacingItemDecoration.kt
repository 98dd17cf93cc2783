/*
 * Spaces RecyclerView items vertically: every item gets a_2.a(12) below it, and only the first
 * item also gets it above, so gaps between items never double.
 */
package com.cyvilor.taoke.module.personal.captain

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.a_2

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      super.getItemOffsets(outRect, view, parent, state)
      if (parent.getChildAdapterPosition(view) == 0) {
          outRect.top = a_2.a(12)
      }

      outRect.bottom = a_2.a(12)
  }
}
