/*
 * Turns a (url, id) pair into a getShareQrImage call on the task's homeService. The request is
 * built by NetworkServiceProvider.buildRequest, with first sent as "url", second as "id", and a
 * fixed "interface" of "good_detail". The f_2.c.a() transformer is applied to the resulting
 * Observable.
 */
package com.cyvilor.taoke.module.share

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.RespShareQR
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.reactivex.functions.Function
import io.reactivex.Observable

class ShareQrFetcher(private val splashSubscriber: CommunityShareTask) : Function<Pair<String,String>, Observable<BaseResponse<RespShareQR>>> {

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
