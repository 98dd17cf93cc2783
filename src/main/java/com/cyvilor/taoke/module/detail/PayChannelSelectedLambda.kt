package com.cyvilor.taoke.module.detail

internal class PayChannelSelectedLambda(private val owner: PreviewOrderActivity.InitVariables3) : ((androidx.fragment.app.DialogFragment, Int) -> Unit) {

    override fun invoke(dialogFragment: androidx.fragment.app.DialogFragment, which: Int) {
        onPayChannelSelected(dialogFragment, which)
    }

    private fun onPayChannelSelected(dialogFragment: androidx.fragment.app.DialogFragment, which: Int) {
        // The picker's d() runs before the payment is submitted.
        dialogFragment.dismiss()

        // which is handed on unchanged as the selected channel index.
        owner.activity.model.submitPayment(which, owner.activity)
    }
}
