/*
 * Watches an observable Section list and asks HomeKingKongAdapter to rebind only its item at
 * position 0 on every range change, insertion, move or removal. The reported positions and counts
 * are ignored.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableList
import com.cyvilor.taoke.data.entity.home.Section

class SectionListObserver2(private val adapter: HomeKingKongAdapter) :
    ObservableList.OnListChangedCallback<ObservableList<Section>>() {

    /**
     * A whole-list change notifies nothing here; only the range callbacks below refresh the
     * adapter.
     */
    override fun onChanged(sender: ObservableList<Section>?) {
    }

    override fun onItemRangeChanged(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.notifyItemChanged(0)
    }

    override fun onItemRangeInserted(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.notifyItemChanged(0)
    }

    override fun onItemRangeMoved(
        sender: ObservableList<Section>?,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
        adapter.notifyItemChanged(0)
    }

    override fun onItemRangeRemoved(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.notifyItemChanged(0)
    }

}
