/*
 * Click handler. When isCouponEmpty is true, it closes the fragment and shows the authorization
 * dialog with argument 3. Otherwise it asks the hosting GoodDetailActivity's model to fetch a
 * coupon, with a CouponTextCallback that wraps this listener.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import com.cyvilor.taoke.module.common.ui.TaoBaoAuthDialogFragment
import com.cyvilor.taoke.utilities.isCouponEmpty

internal class ShareCouponLoginClick(val fragment: DetailBaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // In the false branch the fragment stays open, and the cast throws ClassCastException if
        // any other activity hosts the fragment.
        if (isCouponEmpty()) {
            fragment.dismiss()
            TaoBaoAuthDialogFragment.newInstance(3).a(
                fragment.requireActivity().supportFragmentManager,
                TaoBaoAuthDialogFragment::class.java.simpleName
            )
        } else {
            (fragment.requireActivity() as GoodDetailActivity).model.fetchCoupon(
                fragment.requireActivity(),
                CouponTextCallback(this)
            )
        }
    }
}
