package com.cyvilor.taoke.exception

import com.cyvilor.taoke.data.entity.BaseResponse

/**
 * 参数错误
 */
class ParamErrorException(response: BaseResponse<*>) : ApiException(response)
