/*
 * Forwards edits of a Section list to a LoopCommissionReportAdapter by redrawing that adapter's
 * item 0 whenever a range of sections is changed, inserted, moved or removed. The reported
 * positions and counts are not used, because the whole list feeds that single item. A full
 * onChanged notification triggers nothing.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableList
import com.cyvilor.taoke.data.entity.home.Section

class SectionListCallback(
    private val owner: LoopCommissionReportAdapter
) : ObservableList.OnListChangedCallback<ObservableList<Section>>() {

    override fun onChanged(sender: ObservableList<Section>?) {

    }

    override fun onItemRangeChanged(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        owner.notifyItemChanged(0)
    }

    override fun onItemRangeInserted(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        owner.notifyItemChanged(0)
    }

    override fun onItemRangeMoved(
        sender: ObservableList<Section>?,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
        owner.notifyItemChanged(0)
    }

    override fun onItemRangeRemoved(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        owner.notifyItemChanged(0)
    }
}
