/*
 * Whenever the observed property changes, rewrites the count row from the model's refundCount
 * followed by 件, so 3 shows as 3件.
 */
package com.cyvilor.taoke.module.order

import androidx.databinding.Observable
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.UISettingView

internal class CountChangeCallback(private val activity: ApplySaleOutActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        activity.findViewById<UISettingView>(R.id.count).setRightText("" + activity.model.refundCount.get() + "件")
    }

}
