package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.SingleString

/**
 * 获取验证码完成之后的回调
 */
class GetCodeObserver(private val outer: GetCodeTextView) : io.github.evnevan.pomelo.a_2<BaseResponse<SingleString?>>() {
    /**
     * The base handling runs first, then the text view's countdown starts.
     */
    override fun c(resp: BaseResponse<SingleString?>) {
        super.c(resp)
        outer.countDownTimer.start()
    }
}
