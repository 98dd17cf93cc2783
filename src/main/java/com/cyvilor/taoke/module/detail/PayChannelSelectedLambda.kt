/*
 * Handles a pay-channel pick from a dialog. It dismisses the dialog, then submits payment for the
 * chosen index through the preview model, passing the activity along.
 */
package com.cyvilor.taoke.module.detail

internal class PayChannelSelectedLambda(private val activity: PreviewOrderActivity) : ((androidx.fragment.app.DialogFragment, Int) -> Unit) {

    override fun invoke(dialogFragment: androidx.fragment.app.DialogFragment, which: Int) {
        onPayChannelSelected(dialogFragment, which)
    }

    private fun onPayChannelSelected(dialogFragment: androidx.fragment.app.DialogFragment, which: Int) {
        dialogFragment.dismiss()

        activity.model.submitPayment(which, activity)
    }
}
