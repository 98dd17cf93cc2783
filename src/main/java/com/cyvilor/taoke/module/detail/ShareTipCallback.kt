/*
 * Refreshes the share tip on GoodDetailActivity on every observed property change. It reads
 * shareCommission at that moment and, for platform 5, also reads aliGoodDetail.
 */
package com.cyvilor.taoke.module.detail

import androidx.databinding.Observable

class ShareTipCallback(private val activity: GoodDetailActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val shareFetchInfo = activity.model.shareCommission.get()
        // A null shareCommission leaves the previous text in place.
        if (shareFetchInfo != null) {
            // For platform 5 nothing updates while aliGoodDetail is null. A vipGoodsId above zero
            // switches the wording from points to yuan.
            if (activity.model.platform == 5) {
                val aliDetail = activity.model.aliGoodDetail.get()
                aliDetail?.run {
                    if (vipGoodsId.toInt() > 0) {
                        activity.tvAliShareTip.text = "分享赚${shareFetchInfo}元"
                    } else {
                        activity.tvAliShareTip.text = "分享赚${shareFetchInfo}积分"
                    }
                }
            } else {
                // For example, 2.5 shows the share saving amount, while 0 or a negative value
                // shows only the plain share label.
                if (shareFetchInfo.toDouble() > 0) {
                    activity.tvShareTip.text = "分享省¥$shareFetchInfo"
                } else {
                    activity.tvShareTip.text = "分享"
                }
            }
        }
    }
}
