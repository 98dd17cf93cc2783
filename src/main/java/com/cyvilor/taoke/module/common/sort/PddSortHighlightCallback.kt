/*
 * Recolors the tab texts of the owning PddSort whenever the observed field changes. PddSort
 * registers it on sortMode, so switching tabs updates the highlight on all four views.
 */
package com.cyvilor.taoke.module.common.sort

import android.widget.TextView
import androidx.databinding.Observable

class PddSortHighlightCallback(
    private val owner: PddSort,
    private val tvSortMode: TextView,
    private val tvSortTick: TextView,
    private val tvSales: TextView,
    private val tvCommissionRatio: TextView
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        owner.highlightSelected(
            tvSortMode,
            tvSortTick,
            tvSales,
            tvCommissionRatio
        )
    }
}
