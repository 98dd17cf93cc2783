package com.cyvilor.taoke.module.personal.footprint

import androidx.recyclerview.widget.GridLayoutManager

class ItemSpanSizeLookup(
    private val adapter: FootprintActivity.FootprintAdapter
) : GridLayoutManager.SpanSizeLookup() {

    // the view type doubles as the span size: headers (3) fill the row, items (1) take one column
    override fun getSpanSize(position: Int): Int {
        return adapter.getItemViewType(position)
    }
}
