/*
 * Refreshes only position 0 of a GoodVideoImageAdapter whenever any property of the observed
 * object changes.
 */
package com.cyvilor.taoke.module.detail

import androidx.databinding.Observable

/**
 * 属性变化时刷新适配器的第一个条目。
 */
class AdapterItemChangeCallback(private val adapter: GoodVideoImageAdapter) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        adapter.notifyItemChanged(0)
    }
}
