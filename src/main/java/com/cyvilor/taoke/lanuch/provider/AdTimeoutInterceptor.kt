package com.cyvilor.taoke.lanuch.provider

import android.util.Base64
import com.cyvilor.taoke.utilities.Rc4Codec
import com.orhanobut.logger.Logger
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class AdTimeoutInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val originRequest = chain.a()
    if (originRequest.h().p().toString().contains("/tags/zones")) {
      val request = originRequest.f()
          .a()
      val buffer = okio.Buffer()
      request.a()
          ?.a(buffer)
      val response = Rc4Codec.decryptToString(
          Base64.decode(buffer.p(), Base64.DEFAULT),
          NetworkServiceProvider.KEY
      )
      val ids = JSONObject(response).opt("ids")
      if (ids != null) {
        // the home page ad zone gets short timeouts
        if (ids.toString() == "11") {
          Logger.d("AdTimeoutInterceptor:是首页广告")
          return chain.a(
              2,
              TimeUnit.SECONDS
          )
              .c(
                  2,
                  TimeUnit.SECONDS
              )
              .b(
                  2,
                  TimeUnit.SECONDS
              )
              .a(originRequest.f().a())
        } else {
          Logger.d("AdTimeoutInterceptor:不是首页广告")
          return chain.a(originRequest.f().a())
        }
      } else {
        return chain.a(originRequest.f().a())
      }

    }

    return chain.a(originRequest.f().a())
  }
}
