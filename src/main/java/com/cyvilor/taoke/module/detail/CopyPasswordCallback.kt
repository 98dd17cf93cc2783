/*
 * Subscriber for a share request: after the base success handling, it copies the tao password from
 * the response's comment info to the clipboard. On error it runs the base handling and then shows
 * a short toast saying the copy failed.
 */
package com.cyvilor.taoke.module.detail

import android.app.Activity
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespShareGood
import com.cyvilor.taoke.utilities.copyToClipboard
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pomelo.AndroidSubscriber
import io.github.evnevan.pomelo.dialog.LoadingController

class CopyPasswordCallback(private val activity:Activity, activity1: Activity, loadingController: LoadingController) :
    AndroidSubscriber<BaseResponse<RespShareGood>>(activity1, loadingController) {
    override fun onSuccess(resp: BaseResponse<RespShareGood>) {
        super.onSuccess(resp)
        val text = resp.data.commentinfo.taoPassword;
        copyToClipboard(text)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        ToastUtils.showShort("复制失败")
    }
}
