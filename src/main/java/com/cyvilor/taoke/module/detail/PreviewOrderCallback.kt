/*
 * After the superclass handling, serializes the preview order data with Gson and opens
 * PreviewOrderActivity. The data travels as a JSON string under the key "data", which is the only
 * link between this response and the next screen.
 */
package com.cyvilor.taoke.module.detail

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.PreviewOrderEntity
import com.cyvilor.taoke.utilities.ActivityNavigator

class PreviewOrderCallback(
    private val activity: FragmentActivity,
    context: Activity,
    listener: io.github.evnevan.pomelo.b.a_2
) : io.github.evnevan.pomelo.c_2<BaseResponse<PreviewOrderEntity>>(context, listener) {

    override fun c(resp: BaseResponse<PreviewOrderEntity>) {
        super.c(resp)
        ActivityNavigator.startActivity2(
            PreviewOrderActivity::class.java,
            "data" to Gson().toJson(resp.data)
        )
    }
}
