/*
 * Runtime exception base that keeps the BaseResponse it was built with, readable through response.
 */
package com.cyvilor.taoke.exception

import com.cyvilor.taoke.data.entity.BaseResponse

open class ApiException : RuntimeException {
    val response: BaseResponse<*>

    constructor(response: BaseResponse<*>) : super() {
        this.response = response
    }
}
