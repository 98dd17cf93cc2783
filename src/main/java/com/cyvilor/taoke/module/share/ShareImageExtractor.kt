/*
 * Maps a share-QR response to the shareImg field of its data, as a step in an RxJava chain.
 */
package com.cyvilor.taoke.module.share

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespShareQR
import io.reactivex.functions.Function

object ShareImageExtractor : Function<BaseResponse<RespShareQR>,String> {
      override fun apply(t: BaseResponse<RespShareQR>): String {
            return t.data.shareImg
      }
}
