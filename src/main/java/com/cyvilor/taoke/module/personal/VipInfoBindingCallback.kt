/*
 * Renders the VIP points line and the coupon line on the personal page from the model's
 * vipUserInfo each time the callback fires, whichever property changed. Each line is a label in
 * ui_undefined_333333 followed by the value in ui_colorPrimary.
 */
package com.cyvilor.taoke.module.personal

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.SpanUtils
import io.github.evnevan.android.ContextHolder

/**
 * vip信息binding数据变换
 */
class VipInfoBindingCallback(private val fragment: PersonalFragment) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val info = fragment.model.vipUserInfo.get();
        // A null vipUserInfo leaves both text views untouched.
        if (info != null) {
            // The value's string form is shown only when it is non-empty. For example, 120 gives
            // "U品积分: 120" with 120 in the primary color.
            if (!TextUtils.isEmpty(info.uIntegral.toString())) {
                fragment.dataBinding.tvUIntegral.text = SpanUtils(ContextHolder.getContext())
                        .append("U品积分: ")
                        .setForegroundColor(ContextCompat.getColor(ContextHolder.getContext(), R.color.ui_undefined_333333))
                        .append(info.uIntegral.toString())
                        .setForegroundColor(ContextCompat.getColor(ContextHolder.getContext(), R.color.ui_colorPrimary))
                        .create()
            }
            // Coupons follow the same rule, and each line is checked on its own, so one line may
            // update while the other keeps its old text.
            if (!TextUtils.isEmpty(info.uCoupon.toString())) {
                fragment.dataBinding.tvUCoupon.text = SpanUtils(ContextHolder.getContext())
                        .append("U品优惠券: ")
                        .setForegroundColor(ContextCompat.getColor(ContextHolder.getContext(), R.color.ui_undefined_333333))
                        .append(info.uCoupon.toString())
                        .setForegroundColor(ContextCompat.getColor(ContextHolder.getContext(), R.color.ui_colorPrimary))
                        .create()
            }
        }
    }
}
