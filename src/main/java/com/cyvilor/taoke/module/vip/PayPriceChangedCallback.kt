package com.cyvilor.taoke.module.vip

import android.view.View
import androidx.databinding.Observable

class PayPriceChangedCallback(private val activity: FriendPayActivity) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Both texts read the goodsList entry at index activity.adapter.getSelectedIndex().get().
        activity.apply {
            tvReward.visibility = View.VISIBLE
            // With an empty list, the reward label turns visible and both texts keep their old text.
            if (!goodsList.isNullOrEmpty()) {
                tvReward.text =
                    "您将获得 ¥${goodsList[activity.adapter.getSelectedIndex().get()].directReward} 推广奖励"
                tvConfirmPay.text =
                    "确认付款${goodsList[activity.adapter.getSelectedIndex().get()].goods?.salePrice}"
            }
        }
    }
}
