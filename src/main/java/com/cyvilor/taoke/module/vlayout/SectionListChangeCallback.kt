/*
 * Listens to an observable Section list. When items are inserted or removed, it asks the given
 * adapter to rebind its position 0. Changed, moved and whole-list notifications do nothing here.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableList
import com.cyvilor.taoke.data.entity.home.Section

/**
 * 列表增删时刷新适配器的第一项
 */
class SectionListChangeCallback constructor(private val adapter: NewUserActiveAdapter) :
    ObservableList.OnListChangedCallback<ObservableList<Section>>() {

    override fun onChanged(sender: ObservableList<Section>?) {

    }

    override fun onItemRangeChanged(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) {

    }

    /**
     * The range arguments are ignored: inserting 3 items at index 5 still refreshes only item 0.
     */
    override fun onItemRangeInserted(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) {
        adapter.notifyItemChanged(0)
    }

    override fun onItemRangeMoved(sender: ObservableList<Section>?, fromPosition: Int, toPosition: Int, itemCount: Int) {

    }

    override fun onItemRangeRemoved(sender: ObservableList<Section>?, positionStart: Int, itemCount: Int) {
        adapter.notifyItemChanged(0)
    }

}
