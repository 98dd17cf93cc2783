/*
 * Refreshes row 0 of a GoodDetailTitleAdapter whenever any property of the observed object
 * changes, whatever the property id.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.Observable

class DetailChangedCallback(private val adapter:GoodDetailTitleAdapter): Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        adapter.notifyItemChanged(0)
    }

}
