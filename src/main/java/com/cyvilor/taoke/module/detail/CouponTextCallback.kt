/*
 * A function object that takes one String argument. It opens that text with
 * ActivityNavigator.openTaobaoUrl, using the activity of outer.fragment, and then dismisses that
 * fragment.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.utilities.ActivityNavigator

/** 收到文本后交给 openTaobaoUrl 处理，并关闭弹窗 */
internal class CouponTextCallback(private val outer : ShareCouponLoginClick) : (String) -> Unit {
    override fun invoke(p1: String) {
        copyAndDismiss(p1)
    }

    private fun copyAndDismiss(text: String) {
        val activity = outer.fragment.requireActivity()
        ActivityNavigator.openTaobaoUrl(activity, text)
        outer.fragment.dismiss()
    }
}
