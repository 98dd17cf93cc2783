/*
 * Handles a preview-order response. After super.c has processed it, resp.data is serialized to
 * JSON and passed under "data" to a newly started VipInterestsPreviewOrderActivity.
 */
package com.cyvilor.taoke.module.detail

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.PreviewOrderEntity
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.pomelo.b.a_2
import io.github.evnevan.pomelo.c_2

class PreviewOrderCallback2(
    private val activity: FragmentActivity,
    hostActivity: Activity,
    callback: a_2
) : c_2<BaseResponse<PreviewOrderEntity>>(hostActivity, callback) {
    override fun c(resp: BaseResponse<PreviewOrderEntity>) {
        super.c(resp)
        ActivityNavigator.startActivity2(VipInterestsPreviewOrderActivity::class.java, "data" to Gson().toJson(resp.data))
    }
}
