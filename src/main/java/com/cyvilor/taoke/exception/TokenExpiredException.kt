package com.cyvilor.taoke.exception

import com.cyvilor.taoke.data.entity.BaseResponse

/**
 * Token通知被踢
 */
class TokenExpiredException(response: BaseResponse<*>) : ApiException(response)
