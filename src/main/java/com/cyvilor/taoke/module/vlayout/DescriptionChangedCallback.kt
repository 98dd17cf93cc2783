package com.cyvilor.taoke.module.vlayout

import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView

/**
 * GoodDescriptionAdapter shows one item, so any change of the goods detail redraws position 0.
 */
class DescriptionChangedCallback(private val adapter: RecyclerView.Adapter<*>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        adapter.notifyItemChanged(0)
    }
}
