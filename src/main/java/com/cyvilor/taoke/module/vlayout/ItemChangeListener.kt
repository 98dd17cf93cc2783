/*
 * Hooks a data-binding Observable to a SectionTitleAdapter and ignores sender and propertyId, so
 * every change redraws position 0.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.Observable

//属性变化时刷新第一项
class ItemChangeListener(private val adapter: SectionTitleAdapter) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        adapter.notifyItemChanged(0)
    }
}
