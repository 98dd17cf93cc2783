/*
 * Refreshes the buy tip on GoodDetailActivity on every observed property change. It reads the
 * current giftIntegral each time and ignores sender and propertyId.
 */
package com.cyvilor.taoke.module.detail

import androidx.databinding.Observable

class BuyTipCallback(private val activity: GoodDetailActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val buyFetchInfo = activity.model.giftIntegral.get()
        // A null giftIntegral leaves the previous tip text in place.
        if (buyFetchInfo != null) {
            // Platform 5 writes to tvAliBuyTip with points wording; other types write to tvBuyTip
            // with a price.
            if (activity.model.platform == 5) {
                activity.tvAliBuyTip.text = "购买返${buyFetchInfo}积分"
            } else {
                // For example, 3.5 shows the saving amount, while 0 or below shows only the plain
                // buy label.
                if (buyFetchInfo.toDouble() > 0) {
                    activity.tvBuyTip.text = "购买省¥$buyFetchInfo"
                } else {
                    activity.tvBuyTip.text = "购买"
                }
            }
        }
    }
}
