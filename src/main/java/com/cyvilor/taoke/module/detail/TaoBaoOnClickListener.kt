package com.cyvilor.taoke.module.detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.common.ui.TaoBaoAuthDialogFragment
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.checkLoggedIn
import com.cyvilor.taoke.utilities.isAmountEmpty
import com.cyvilor.taoke.utilities.isCouponEmpty

class TaoBaoOnClickListener(
    val activity: AppCompatActivity,
    private val model: GoodDetailModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        try {
            // Every click is ignored unless checkLoggedIn passes, including the rules link and
            // home button.
            if (!checkLoggedIn()) {
                return
            }

            val id = v.id
            when (id) {
                R.id.tvRules -> ActivityNavigator.openWebview(
                    "奖励规则", "https://rebate.example//xmfh5/commision_rule"
                )
                R.id.flUpgradeLayout -> ActivityNavigator.returnToVipFragment()
                R.id.tvHome -> ActivityNavigator.openMainActivity()
                R.id.tvShareTip -> {
                    if(isAmountEmpty()) {
                        // With no amount, the auth dialog opens with argument 1 instead of the
                        // share page.
                        TaoBaoAuthDialogFragment.newInstance(1)
                            .show(activity.supportFragmentManager, TaoBaoAuthDialogFragment::class.java.simpleName)
                    } else {
                        ActivityNavigator.openShareGood(model.goodId, model.platform)
                    }
                }
                // 2131297253 is a second view that also fetches the coupon
                2131297253, R.id.tvGetCoupon -> {
                    // Coupon clicks need activity to be a GoodDetailActivity, because the else
                    // branch casts it; the fetched coupon URL is opened in Taobao.
                    if (isCouponEmpty()) {
                        TaoBaoAuthDialogFragment.newInstance(3)
                            .show(activity.supportFragmentManager, TaoBaoAuthDialogFragment::class.java.simpleName)
                    } else {
                        (activity as GoodDetailActivity).model.fetchCoupon(activity, ClipboardCopyLambda(this))
                    }
                }
                R.id.tvCopy -> {
                    model.copyGoodPassword(activity)
                }
            }
        } catch (e: Exception) {
            // Any exception from a branch, including that cast, is only printed, and the click
            // then does nothing.
            e.printStackTrace()
        }
    }
}
