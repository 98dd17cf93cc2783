/*
 * Turns a BaseResponse<RespShareQR> into its data's shareImg string for use as an RxJava map
 * function.
 */
package com.cyvilor.taoke.module.share

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespShareQR
import io.reactivex.functions.Function

object ShareImageParser : Function<BaseResponse<RespShareQR>,String> {
  override fun apply(t: BaseResponse<RespShareQR>): String {
    return t.data.shareImg
  }
}
