/*
 * Redraws the arrow icons of its four sort views whenever sortType notifies. It reads the current
 * mode and type from the controller, not from the sender or the property id.
 */
package com.cyvilor.taoke.module.common.sort

import android.widget.TextView
import androidx.databinding.Observable

class SortTypeCallback internal constructor(
    private val controller: SortController,
    private val sortModeView: TextView,
    private val sortTickView: TextView,
    private val salesView: TextView,
    private val commissionRatioView: TextView
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        controller.updateSortArrows(sortModeView, sortTickView, salesView, commissionRatioView)
    }
}
