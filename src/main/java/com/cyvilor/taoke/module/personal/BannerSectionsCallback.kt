/*
 * Keeps the personal page's banner in step with the model's section list. Only insertions and
 * removals are acted on: each one refreshes the banner and decides again whether it loops.
 * Whole-list changes, range changes and moves are ignored.
 */
package com.cyvilor.taoke.module.personal

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.cyvilor.taoke.data.entity.home.Section

/**
 * Banner数据绑定
 */
class BannerSectionsCallback(
    private val fragment: PersonalFragment
) : ObservableList.OnListChangedCallback<ObservableArrayList<Section>>() {

    /**
     * A whole-list change reported here does not refresh the banner.
     */
    override fun onChanged(sender: ObservableArrayList<Section>?) {

    }

    override fun onItemRangeChanged(
        sender: ObservableArrayList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {

    }

    override fun onItemRangeInserted(
        sender: ObservableArrayList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        // The looping decision reads the fragment's model.sections, not the sender, so it uses the
        // size after the insertion.
        fragment.dataBinding.banner.refresh()
        // Looping is on only for two or more sections. For example, a size of 1 gives false, so a
        // single banner does not cycle.
        fragment.dataBinding.banner.setInfiniteLoop(fragment.model.sections.size > 1)
    }

    override fun onItemRangeMoved(
        sender: ObservableArrayList<Section>?,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {

    }

    override fun onItemRangeRemoved(
        sender: ObservableArrayList<Section>?,
        positionStart: Int,
        itemCount: Int
    ) {
        fragment.dataBinding.banner.refresh()
        // The same rule as for insertion applies: removing down to one section turns looping off.
        fragment.dataBinding.banner.setInfiniteLoop(fragment.model.sections.size > 1)
    }
}
