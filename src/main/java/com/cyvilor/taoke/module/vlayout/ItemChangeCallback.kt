/*
 * Property callback that rebinds row 0 of GoodsDetailTitleAdapter on any change of the observed
 * property, whatever propertyId is.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.Observable

class ItemChangeCallback internal constructor(
    private val adapter: GoodsDetailTitleAdapter
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        adapter.notifyItemChanged(0)
    }
}
