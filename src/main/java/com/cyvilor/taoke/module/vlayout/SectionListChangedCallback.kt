/*
 * Relays ObservableList<Section> changes to an adapter that shows the whole section list as a
 * single row at position 0. Insertions and removals of any size refresh only that row; full
 * changes, moves and item updates are ignored.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableList
import com.cyvilor.taoke.data.entity.home.Section

class SectionListChangedCallback(
    private val adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>
) : ObservableList.OnListChangedCallback<ObservableList<Section>>() {
    override fun onChanged(sender: ObservableList<Section>?) = Unit

    override fun onItemRangeRemoved(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) {
        // Removing three sections at positions 2 to 4 still notifies just item 0, because the row
        // covers the entire list.
        adapter.notifyItemChanged(0)
    }

    override fun onItemRangeInserted(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) {
        adapter.notifyItemChanged(0)
    }

    override fun onItemRangeMoved(sender: ObservableList<Section>?, fromPosition: Int, toPosition: Int, itemCount: Int) = Unit

    override fun onItemRangeChanged(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) = Unit
}
