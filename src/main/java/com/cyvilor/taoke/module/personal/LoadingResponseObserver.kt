/*
 * Handles an API response with a string payload. On success it opens the modify-phone screen; on
 * an ApiException it shows the server's message.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.exception.ApiException
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.android.utilities.ToastUtils
import io.github.evnevan.pomelo.BaseSubscriber

class LoadingResponseObserver : BaseSubscriber<BaseResponse<String?>>() {

    override fun onSuccess(resp: BaseResponse<String?>) {
        // Base handling runs first in both callbacks, before the navigation or the toast.
        super.onSuccess(resp)
        ActivityNavigator.openModifyPhone()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // Throwables other than ApiException get no toast here; only the base class handles them.
        if (throwable is ApiException) {
            ToastUtils.show(throwable.response.msg)
        }
    }
}
