/*
 * Maps each Pair into a getShareQrImage request on the CommunityShareTask's homeService. The
 * pair's first value becomes "url" and its second becomes "id", with "interface" always
 * "good_detail", and the Observable is composed with f_2.c.a().
 */
package com.cyvilor.taoke.module.share

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespShareQR
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.reactivex.functions.Function
import io.reactivex.Observable

class ShareQrRequest(private val splashSubscriber: CommunityShareTask) : Function<Pair<String,String>, Observable<BaseResponse<RespShareQR>>> {

      override fun apply(it:Pair<String,String>): Observable<BaseResponse<RespShareQR>> {
            return splashSubscriber.homeService
                  .getShareQrImage(
                        NetworkServiceProvider.buildRequest(
                              Pair("url", it.first),
                              Pair("id", it.second),
                              Pair("interface", "good_detail")
                        )
                  ).compose(io.github.evnevan.android.utilities.f_2.c.a())
      }
}
