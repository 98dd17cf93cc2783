/*
 * Handles a reward amount response: with data present it either shows a RewardDialog for the
 * coupon price or passes the response message to g.b.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.TaoBaoRewardAmountEntity
import com.cyvilor.taoke.module.dialog.RewardDialog
import io.github.evnevan.android.utilities.g
import io.github.evnevan.pomelo.a

class RewardAmountObserver(private val fragment: HomeContainerFragment) :
    a<BaseResponse<TaoBaoRewardAmountEntity>>() {

  override fun c(resp: BaseResponse<TaoBaoRewardAmountEntity>) {
    super.c(resp)
    val entity = resp.data
    // Null data produces neither a dialog nor a message.
    if (entity != null) {
      if (entity.isShow) {
        // requireFragmentManager means the fragment must still be attached here.
        RewardDialog.newInstance(entity.couponPrice)
            .show(fragment.requireFragmentManager(), "TBRewardDialog")
      } else {
        g.b(resp.msg)
      }
    }
  }

}
