/*
 * Reacts to any property change on an observed object by refreshing position 0 of the given
 * adapter, regardless of sender or property id.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.Observable

class HeaderChangeCallback(private val adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        adapter.notifyItemChanged(0)
    }
}
