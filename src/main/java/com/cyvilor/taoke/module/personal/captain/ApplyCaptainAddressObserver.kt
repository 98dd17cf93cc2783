package com.cyvilor.taoke.module.personal.captain

import androidx.databinding.Observable

class ApplyCaptainAddressObserver(private val activity: ApplyCaptainActivity) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // A null poiItem value gives empty strings, so both views are cleared rather than keeping
        // stale text.
        val cityName = activity.model.poiItem.get()?.cityName ?: ""
        val title = activity.model.poiItem.get()?.title ?: ""
        activity.tvArea.text = cityName + title
        activity.bindAddress.setText(activity.model.poiItem.get()?.direction ?: "")
    }
}
