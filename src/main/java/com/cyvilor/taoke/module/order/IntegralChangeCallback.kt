/*
 * Updates the integral text views from the model's integralEntity when it changes. Nothing happens
 * while the entity is null.
 */
package com.cyvilor.taoke.module.order

import android.graphics.Color
import android.view.View
import androidx.databinding.Observable

internal class IntegralChangeCallback(private val activity: ApplySaleOutActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val uIntegralEntity = activity.model.integralEntity.get()
        uIntegralEntity?.let {
            // When userUIsRefund is 0, the banner gets the #FFB5B5 background and the remark line
            // shows userURemark. Any other value gives the #D99625 background and hides the remark
            // line.
            if (it.userUIsRefund == 0) {
                activity.dataBinding.tvIntegral.text = "U品剩余积分: ${it.userUScore} & 剩余优惠券:${it.userUCoupon}元"
                activity.dataBinding.tvIntegral.setBackgroundColor(Color.parseColor("#FFB5B5"))
                activity.dataBinding.tvIntegralExp.visibility = View.VISIBLE
                activity.dataBinding.tvIntegralExp.text = it.userURemark
            } else {
                activity.dataBinding.tvIntegral.text = "U品剩余积分: ${it.userUScore} & 剩余优惠券:${it.userUCoupon}元"
                activity.dataBinding.tvIntegral.setBackgroundColor(Color.parseColor("#D99625"))
                activity.dataBinding.tvIntegralExp.visibility = View.GONE
            }
        }

    }
}
