/*
 * Refreshes only the adapter's first row when the observed object reports any property change,
 * whatever the property id.
 */
package com.cyvilor.taoke.module.vip

import androidx.databinding.Observable

/**
 * 数据变化
 */
class FirstItemChangedCallback(private val adapter: UserTypeAdapter) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        adapter.notifyItemChanged(0)
    }
}
