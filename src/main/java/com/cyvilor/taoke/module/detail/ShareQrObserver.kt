/*
 * Reports the share image URL to an optional callback.
 */
package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespShareQR
import io.github.evnevan.pomelo.ResponseObserver

class ShareQrObserver(
    private val callback: ((shareImg: String?) -> Unit)?
) : ResponseObserver<BaseResponse<RespShareQR>>() {

    override fun onSuccess(resp: BaseResponse<RespShareQR>) {
        super.onSuccess(resp)
        // The callback fires on success with shareImg and on error with null, so the caller hears
        // back in either case.
        callback?.invoke(resp.data.shareImg)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        callback?.invoke(null)
    }
}
