/*
 * Reacts to any property change on an observed Observable by asking the VipUserHeadAdapter to
 * redraw its first item, passing the adapter itself as the change payload.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.Observable

class NotifyChangedCallback (private val owner :VipUserHeadAdapter) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        owner.notifyItemChanged(0,owner)
    }
}
