/*
 * Gives short timeouts to one kind of request. For URLs containing /tags/zones, it decrypts the
 * request body to JSON. When that JSON's ids field reads 11, the call proceeds with 2-second
 * connect, read and write timeouts instead of the client's own. Every other request proceeds
 * unchanged.
 */
package com.cyvilor.taoke.lanuch.provider

import android.util.Base64
import com.cyvilor.taoke.utilities.Rc4Codec
import com.orhanobut.logger.Logger
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit
import okio.Buffer
import org.json.JSONObject

class AdTimeoutInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val originRequest = chain.request()
    if (originRequest.url().uri().toString().contains("/tags/zones")) {
      val request = originRequest.newBuilder()
          .build()
      // The body is copied into an in-memory buffer so it can be read as text. It is expected to
      // be Base64 of RC4-encrypted JSON, as encryptParams builds it, and JSONObject throws if the
      // decrypted text is not an object.
      val buffer = Buffer()
      request.body()
          ?.writeTo(buffer)
      val response = Rc4Codec.decryptToString(
          Base64.decode(buffer.readUtf8(), Base64.DEFAULT),
          NetworkServiceProvider.KEY
      )
      val ids = JSONObject(response).opt("ids")
      // Comparing by toString lets a numeric 11 and the string "11" match alike, while an array
      // such as [11] does not.
      if (ids != null) {
        // the home page ad zone gets short timeouts
        if (ids.toString() == "11") {
          Logger.d("AdTimeoutInterceptor:是首页广告")
          return chain.withConnectTimeout(
              2,
              TimeUnit.SECONDS
          )
              .withReadTimeout(
                  2,
                  TimeUnit.SECONDS
              )
              .withWriteTimeout(
                  2,
                  TimeUnit.SECONDS
              )
              .proceed(originRequest.newBuilder().build())
        } else {
          Logger.d("AdTimeoutInterceptor:不是首页广告")
          return chain.proceed(originRequest.newBuilder().build())
        }
      } else {
        return chain.proceed(originRequest.newBuilder().build())
      }

    }

    return chain.proceed(originRequest.newBuilder().build())
  }
}
