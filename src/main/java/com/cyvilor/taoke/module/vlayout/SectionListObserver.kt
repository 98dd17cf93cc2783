/*
 * Keeps the banner header of HomeBannerAdapter in step with a list of sections. Inserts and
 * removals both refresh the banner pager, rebind adapter item 0 and redraw the wave view. Resets,
 * moves and in-place changes are ignored, so editing a section without adding or removing one
 * leaves the banner as it was.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableList
import com.cyvilor.taoke.data.entity.home.Section

class SectionListObserver(private val adapter: HomeBannerAdapter) :
    ObservableList.OnListChangedCallback<ObservableList<Section>>() {

    override fun onChanged(sender: ObservableList<Section>?) {
    }

    override fun onItemRangeInserted(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        // The pager and wave view are nullable and are skipped when absent. notifyItemChanged(0)
        // runs in every case.
        adapter.bannerPager?.refresh()
        adapter.notifyItemChanged(0)
        adapter.waveView?.invalidate()
    }

    override fun onItemRangeMoved(
        sender: ObservableList<Section>?,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {

    }

    override fun onItemRangeChanged(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
    }

    override fun onItemRangeRemoved(
        sender: ObservableList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.bannerPager?.refresh()
        adapter.notifyItemChanged(0)
        adapter.waveView?.invalidate()
    }
}
