/*
 * Another ApiException subtype with no members of its own, handing its BaseResponse to the base
 * class.
 */
package com.cyvilor.taoke.exception

import com.cyvilor.taoke.data.entity.BaseResponse

class NetworkErrorException(response: BaseResponse<*>) : ApiException(response)
