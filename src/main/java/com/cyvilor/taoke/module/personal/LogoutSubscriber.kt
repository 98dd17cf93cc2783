/*
 * Subscriber for a logout response that runs PersonalModel.performLogout and then opens the main
 * activity from both the c callback and onError, so the local logout happens even when the request
 * fails.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.pomelo.a_2

class LogoutSubscriber(private val model: PersonalModel) : a_2<BaseResponse<String?>>() {

    override fun c(resp: BaseResponse<String?>) {
        super.c(resp)
        PersonalModel.performLogout(model)
        ActivityNavigator.openMainActivity()
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        PersonalModel.performLogout(model)
        ActivityNavigator.openMainActivity()
    }
}
