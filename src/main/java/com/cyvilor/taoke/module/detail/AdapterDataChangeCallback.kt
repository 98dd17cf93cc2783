/*
 * Refreshes the entire VideoImageAdapter whenever an observed data-binding property changes,
 * whichever sender or property fired.
 */
package com.cyvilor.taoke.module.detail

import androidx.databinding.Observable

class AdapterDataChangeCallback internal constructor(private val adapter: VideoImageAdapter) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        adapter.notifyDataSetChanged()
    }
}
