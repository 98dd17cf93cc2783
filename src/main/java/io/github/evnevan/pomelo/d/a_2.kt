package io.github.evnevan.pomelo.d

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each answer's status and how long it took. */
class a_2 : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val start = System.nanoTime()
    val response = chain.proceed(chain.request())
    Log.d("pomelo", "<-- ${response.code()} ${response.request().url()} ${(System.nanoTime() - start) / 1_000_000}ms")
    return response
  }
}
