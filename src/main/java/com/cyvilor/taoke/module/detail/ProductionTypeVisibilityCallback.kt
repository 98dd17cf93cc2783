package com.cyvilor.taoke.module.detail

import android.view.View

import androidx.databinding.Observable

class ProductionTypeVisibilityCallback(private val activity: VipInterestsProductionOrderActivity) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
        // Reads pageIndex (the production type) from the activity's model, not from the arguments; any value other
        // than 1 or 2 leaves both views unchanged.
        when (activity.model.pageIndex.get()) {
            1 -> {
                activity.dataBinding.conReceiverCount.visibility = View.VISIBLE
                activity.dataBinding.conSpecification.visibility = View.GONE
            }
            2 -> {
                activity.dataBinding.conReceiverCount.visibility = View.GONE
                activity.dataBinding.conSpecification.visibility = View.VISIBLE
            }
        }
    }
}
