/*
 * Opens the receiver history screen whenever the observed property changes, routing its result to
 * a ReceiverResultHandler that fills the order form.
 */
package com.cyvilor.taoke.module.detail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import com.afollestad.inlineactivityresult.startActivityForResult
import com.cyvilor.taoke.module.receiver.HistoryReceiverActivity

class ReceiverSelectCallback(internal val activity: ProductionOrderActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val onResult = ReceiverResultHandler(this)
        val bundle = Bundle()
        var intent = Intent(activity, HistoryReceiverActivity::class.java).putExtras(bundle)
        // The result comes back through onResult rather than through the activity's own result
        // handling.
        activity.startActivityForResult(intent, 69, onResult)
    }
}
