/*
 * Forwards the share page's switch state into the model, so anything observing incomeEnabled
 * reacts to each toggle.
 */
package com.cyvilor.taoke.module.detail

import android.widget.CompoundButton

class ShareSwitchListener(
    private val activity: ShareGoodActivity
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The switch state goes straight into model.incomeEnabled.
        activity.model.incomeEnabled.set(isChecked)
    }
}
