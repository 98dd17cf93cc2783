/*
 * Repaints every arrow of the owning PddSort when the observed field changes, ignoring sender and
 * propertyId. PddSort registers it on sortType, so any change of direction redraws all four tabs.
 */
package com.cyvilor.taoke.module.common.sort

import android.widget.TextView
import androidx.databinding.Observable

class PddSortArrowCallback(
    private val owner: PddSort,
    private val tvSortMode: TextView,
    private val tvSortTick: TextView,
    private val tvSales: TextView,
    private val tvCommissionRatio: TextView
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        owner.updateArrowIcons(
            tvSortMode,
            tvSortTick,
            tvSales,
            tvCommissionRatio
        )
    }
}
