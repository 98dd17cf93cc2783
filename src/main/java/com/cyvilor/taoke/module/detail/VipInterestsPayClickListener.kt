/*
 * Opens the activity's single pay-way selector dialog when the pay button is clicked. It attaches
 * a fresh DialogSelectionHandler before each show, so the chosen pay way reaches the activity.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import com.cyvilor.taoke.module.dialog.DialogSelectorPayWay

class VipInterestsPayClickListener(
    private val activity: VipInterestsPreviewOrderActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The listener is set before show so a selection made in this showing is handled.
        activity.f.setSelectListener(DialogSelectionHandler(activity))
        activity.f.show(activity.supportFragmentManager, DialogSelectorPayWay::class.java.simpleName)
    }
}
