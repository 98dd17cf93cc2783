/*
 * On a successful return-number upload, runs the base success handling, shows a toast and
 * dismisses the given dialog. Other outcomes are left to ResponseSubscriber.
 */
package com.cyvilor.taoke.module.personal.delivery

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pomelo.ResponseSubscriber

class ReturnOrderUploadCallback(private val dialog: BaseDialogFragment<*>) : ResponseSubscriber<BaseResponse<Any>>() {
    override fun onSuccess(resp: BaseResponse<Any>) {
        super.onSuccess(resp)
        ToastUtils.show("上传回退单号成功")
        dialog.dismiss()
    }
}
