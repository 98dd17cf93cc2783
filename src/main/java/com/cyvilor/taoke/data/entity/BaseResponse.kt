/*
 * Generic response envelope that wraps a typed payload with a numeric code and a message.
 */
package com.cyvilor.taoke.data.entity

data class BaseResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
)
