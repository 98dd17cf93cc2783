/*
 * Handles a tap in the company popup: the tapped index picks an entry from model.companies, that
 * entry becomes selectedCompany, and the popup closes. The index must be in range of that list.
 */
package com.cyvilor.taoke.module.personal.delivery

import android.view.View
import android.widget.PopupWindow

class PopupItemClickListener(private val activity: DeliveryActivity, private val popupWindow: PopupWindow) : (View, Int) -> Unit {
    override fun invoke(view: View, itemIndex: Int) {
        activity.model.selectedCompany.setValue(activity.model.companies[itemIndex])
        popupWindow.dismiss()
    }
}
