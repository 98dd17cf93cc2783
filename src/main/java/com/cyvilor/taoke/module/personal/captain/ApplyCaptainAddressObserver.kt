package com.cyvilor.taoke.module.personal.captain

import androidx.databinding.Observable

class ApplyCaptainAddressObserver(private val activity: ApplyCaptainActivity) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A null currentPoi value gives empty strings, so both views are cleared rather than keeping
        // stale text.
        val cityName = activity.model.currentPoi.get()?.cityName ?: ""
        val title = activity.model.currentPoi.get()?.title ?: ""
        activity.tvArea.text = cityName + title
        activity.bindAddress.setText(activity.model.currentPoi.get()?.direction ?: "")
    }
}
