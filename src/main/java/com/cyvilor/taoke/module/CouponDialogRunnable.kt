/*
 * Shows a dialog over the activity that BeeApplication reports as on top. Nothing happens if there
 * is no top activity or it is not a FragmentActivity.
 */
package com.cyvilor.taoke.module

import androidx.fragment.app.FragmentActivity
import com.cyvilor.taoke.BeeApplication
import com.cyvilor.taoke.module.common.ui.AutoSearchCouponDialogFragment
import com.cyvilor.taoke.module.common.ui.TaoBaoAuthDialogFragment

object CouponDialogRunnable : Runnable {

    override fun run() {
        BeeApplication.topActivity?.apply {
            if (this is FragmentActivity) {
                with(this.supportFragmentManager.beginTransaction()) {
                    TaoBaoAuthDialogFragment.newInstance(3)
                            .also {
                                // The tag is AutoSearchCouponDialogFragment's simple name, so
                                // lookups by tag must use that name.
                                add(it, AutoSearchCouponDialogFragment::class.java.simpleName)
                            }
                    commit()
                }
            }
        }
    }
}
