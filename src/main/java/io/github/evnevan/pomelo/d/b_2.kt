package io.github.evnevan.pomelo.d

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request line before it is sent. */
class b_2 : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    Log.d("pomelo", "--> ${request.method()} ${request.url()}")
    return chain.proceed(request)
  }
}
