package com.cyvilor.taoke.module.detail

import android.view.View
import androidx.databinding.Observable

/**
 * Shows layoutCommonGood on the first property change it receives, and nothing here ever hides it
 * again.
 */
class CommonGoodVisibilityCallback(private val activity: GoodDetailActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        activity.layoutCommonGood.visibility = View.VISIBLE
    }
}
