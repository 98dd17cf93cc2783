package com.cyvilor.taoke.exception

import com.cyvilor.taoke.data.entity.BaseResponse

/**
 * 服务器挂了
 */
class ServerErrorException(response: BaseResponse<*>) : ApiException(response)
