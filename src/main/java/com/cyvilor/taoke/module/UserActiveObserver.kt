/*
 * Receives the logLastActive response from MainActivity; its override of c only calls super.
 */
package com.cyvilor.taoke.module

import com.cyvilor.taoke.data.entity.BaseResponse

class UserActiveObserver : io.github.evnevan.pomelo.a_2<BaseResponse<Any>>() {

    override fun c(resp: BaseResponse<Any>) {
        super.c(resp)
    }
}
