/*
 * Click handler for sharing. When isAmountEmpty is true, it closes the fragment and shows the
 * authorization dialog with argument 1. Otherwise it opens the share screen with the message and
 * flag 0.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import com.cyvilor.taoke.module.common.ui.TaoBaoAuthDialogFragment
import com.cyvilor.taoke.utilities.isAmountEmpty
import com.cyvilor.taoke.utilities.ActivityNavigator.openShareGood

internal class ShareCouponCopyClick(private val fragment: DetailBaseFragment, private val message: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (isAmountEmpty()) {
            fragment.dismiss()
            TaoBaoAuthDialogFragment.newInstance(1).run {
                a(fragment.requireActivity().supportFragmentManager, TaoBaoAuthDialogFragment::class.java.simpleName)
            }
        } else {
            // This branch opens the share screen before dismissing, which is the reverse of the
            // order in the other branch.
            openShareGood(message, 0)
            fragment.dismiss()
        }
    }
}
