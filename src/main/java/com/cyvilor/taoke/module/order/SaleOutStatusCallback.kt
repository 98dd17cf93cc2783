/*
 * On any property change it is registered for, it calls the model's fetchUIntegral, but only while
 * refundType holds 1; propertyId is ignored.
 */
package com.cyvilor.taoke.module.order

import androidx.databinding.Observable

class SaleOutStatusCallback(private val activity: ApplySaleOutActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val model = activity.model
        if (model.refundType.get() == 1) {
            model.fetchUIntegral()
        }
    }
}
