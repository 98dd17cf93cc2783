/*
 * Any property change on the Observable this is registered with, whatever its propertyId, calls
 * notifyItemChanged(0) on the AliGoodDescriptionAdapter given at construction, and no other row is
 * touched.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.Observable

/**
 * 属性变化时刷新第一项
 */
class AdapterChangedCallback internal constructor(private val adapter: AliGoodDescriptionAdapter) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        adapter.notifyItemChanged(0)
    }
}
