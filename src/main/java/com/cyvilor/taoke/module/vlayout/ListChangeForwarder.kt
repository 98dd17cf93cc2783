/*
 * Whenever the observed object reports a property change, of any id, marks only item 0 of the
 * ShopInfoAdapter as changed.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.Observable

class ListChangeForwarder(private val adapter: ShopInfoAdapter) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        adapter.notifyItemChanged(0)
    }
}
