/*
 * Takes the pay type picked in a dialog, dismisses that dialog first, then submits the order with
 * that type.
 */
package com.cyvilor.taoke.module.detail

import androidx.fragment.app.DialogFragment

class DialogSelectionHandler(private val activity: VipInterestsPreviewOrderActivity) : (DialogFragment, Int) -> Unit {

    override fun invoke(dialogFragment: DialogFragment, payType: Int) {
        dialogFragment.dismiss()
        activity.model.submitOrder(payType, activity)
    }
}
