/*
 * Turns changes in the banner's section list into a rebind of BannerAdapter's single row 0.
 */
package com.cyvilor.taoke.widget.banner

import androidx.databinding.ObservableList
import com.cyvilor.taoke.data.entity.home.Section

class BannerImagesObserver(private val adapter: BannerAdapter) : ObservableList.OnListChangedCallback<ObservableList<Section>>() {

    /**
     * onChanged and onItemRangeMoved are empty, so a whole-list change or a move does not rebind
     * the banner row.
     */
    override fun onChanged(sender: ObservableList<Section>?) {
    }

    override fun onItemRangeRemoved(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        // Row 0 is rebound whatever positionStart and itemCount are; removing items 2 to 4, for
        // example, still notifies only position 0.
        adapter.notifyItemChanged(0)
    }

    override fun onItemRangeMoved(
        sender: ObservableList<Section>?,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
    }

    override fun onItemRangeInserted(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.notifyItemChanged(0)
    }

    override fun onItemRangeChanged(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.notifyItemChanged(0)
    }

}
