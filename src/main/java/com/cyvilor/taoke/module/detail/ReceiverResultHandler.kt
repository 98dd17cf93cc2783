/*
 * Handles the receiver picker's result and, only on success, copies the chosen receiver into the
 * order model's observable fields, which the form reads.
 */
package com.cyvilor.taoke.module.detail

import android.content.Intent
import com.cyvilor.taoke.data.entity.user.ReceiverInfo
import com.google.gson.Gson

class ReceiverResultHandler(private val parent: ReceiverSelectCallback) : (Boolean, Intent) -> Unit {
    override fun invoke(success: Boolean, data: Intent) {
        if (success) {
            // The picked receiver arrives as JSON in the "receiver" extra.
            val receiverInfo = Gson().fromJson(data.getStringExtra("receiver"), ReceiverInfo::class.java)

            parent.activity.model.receiverName.set(receiverInfo.fullName)
            parent.activity.model.receiverPhone.set(receiverInfo.mobile)
            parent.activity.model.receiverAddress.set(receiverInfo.info)
            parent.activity.model.province.set(receiverInfo.provinceText)
            parent.activity.model.city.set(receiverInfo.cityText)
            parent.activity.model.area.set(receiverInfo.areaText)
            // The remark joins the three region names with single spaces, so A, B and C give "A B
            // C".
            parent.activity.model.remark.set(
                    "${receiverInfo.provinceText} ${receiverInfo.cityText} ${receiverInfo.areaText}"
            )
        }
    }

}
