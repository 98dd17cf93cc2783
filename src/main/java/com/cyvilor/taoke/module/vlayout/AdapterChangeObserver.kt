/*
 * Calls notifyItemChanged(0) on the given ActivityTopAdapter for every property change, whatever
 * the sender or propertyId.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.Observable

class AdapterChangeObserver(private val adapter: ActivityTopAdapter) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        adapter.notifyItemChanged(0)
    }

}
