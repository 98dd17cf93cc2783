package com.cyvilor.taoke.module.dialog

import androidx.databinding.Observable

class DialogQueueCallback : Observable.OnPropertyChangedCallback() {
    /**
     * Any change to any registered flag, whatever its new value, makes one attempt to show a
     * single dialog.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Attempt to show the next dialog when conditions hold
        DialogManager.showNextDialog()
    }
}
