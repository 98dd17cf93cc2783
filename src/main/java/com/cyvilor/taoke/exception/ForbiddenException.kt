/*
 * An ApiException subtype with no members of its own; it only passes its BaseResponse up.
 */
package com.cyvilor.taoke.exception

import com.cyvilor.taoke.data.entity.BaseResponse

class ForbiddenException(response: BaseResponse<*>) : ApiException(response)
