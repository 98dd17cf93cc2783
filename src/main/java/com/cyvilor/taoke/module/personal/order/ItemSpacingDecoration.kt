/*
 * Adds a bottom gap of a_2.a(8) below every list item and keeps the other offsets that the
 * superclass set.
 */
package com.cyvilor.taoke.module.personal.order

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.ext.a_2

class ItemSpacingDecoration internal constructor() : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    outRect.bottom = a_2.a(8)
  }

}
