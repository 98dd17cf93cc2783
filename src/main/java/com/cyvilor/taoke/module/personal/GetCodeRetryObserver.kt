package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.SingleString

/**
 * 获取验证码完成之后的回调
 */
class GetCodeRetryObserver(private val outer: GetCodeTextView) : io.github.evnevan.pomelo.a_2<BaseResponse<SingleString?>>() {
    /**
     * Same as GetCodeObserver: the base handling runs first, then the countdown on the text view's
     * text view starts.
     */
    override fun c(resp: BaseResponse<SingleString?>) {
        super.c(resp)
        outer.countDownTimer.start()
    }
}
