package com.cyvilor.taoke.module.vip

import android.view.View
import androidx.databinding.Observable

class PayPriceChangedCallback(private val activity: FriendPayActivity) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Both texts read the goodsList entry at index activity.adapter.d().get().
        activity.apply {
            tvReward2.visibility = View.VISIBLE
            // With an empty list, the reward label turns visible but keeps its previous text.
            if (!goodsList.isNullOrEmpty()) {
                tvReward2.text =
                    "您将获得 ¥${goodsList[activity.adapter.d().get()].directReward} 推广奖励"
            }
            tvConfirmPay2.text =
                "确认付款${goodsList[activity.adapter.d().get()].goods?.salePrice}"
        }
    }
}
