/*
 * On any change of the adapter's selected index, redraws the row stored as selectedPosition, which
 * is the previous choice after a tap, and the row at the new index.
 */
package com.cyvilor.taoke.module.vip

import androidx.databinding.Observable

class VipInstructionChangeCallback(private val owner: VipInstructionItemAdapter) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        owner.notifyItemChanged(owner.getSelectedPosition())
        owner.notifyItemChanged(owner.getSelectedIndex().get())
    }
}
