/*
 * Subscriber for a coupon request that hands the returned coupon URL to the caller's callback, or
 * shows a toast saying the URL parameter is invalid and getting the coupon failed.
 */
package com.cyvilor.taoke.module.detail

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespGetCoupon
import com.cyvilor.taoke.module.common.ui.JumpToAppDialogFragment
import com.cyvilor.taoke.widget.NetworkStateController
import com.cyvilor.taoke.widget.NetworkAwareObserver
import io.github.evnevan.android.utilities.ToastUtils

class CouponFetchCallback2(public val callback:(url:String) -> Unit,private val activity2: Activity,private val dialog: JumpToAppDialogFragment,activity: FragmentActivity,networkController: NetworkStateController):NetworkAwareObserver<BaseResponse<RespGetCoupon>>(activity,networkController) {

    override fun onSuccess(resp: BaseResponse<RespGetCoupon>) {
        super.onSuccess(resp)
        // Only a non-empty couponUrl reaches the callback, so the callback never receives an empty
        // URL.
        if (resp.data.couponUrl.isNotEmpty()) {
            callback(resp.data.couponUrl)
        } else {
            ToastUtils.showShort("url参数非法,领券失败")
        }
    }
}
