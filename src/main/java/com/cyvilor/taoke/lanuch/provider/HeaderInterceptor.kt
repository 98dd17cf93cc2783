package com.cyvilor.taoke.lanuch.provider

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The headers of each request. A service method may ask for longer timeouts through its own
 * CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT headers (seconds, e.g. the voucher upload): they are
 * applied to this call and not sent on. The server reads the body as the plain Base64 text of the
 * encrypted parameters and answers the same way.
 */
class HeaderInterceptor : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    var next = chain
    request.header(CONNECT_TIMEOUT)?.toIntOrNull()?.let { next = next.withConnectTimeout(it, TimeUnit.SECONDS) }
    request.header(READ_TIMEOUT)?.toIntOrNull()?.let { next = next.withReadTimeout(it, TimeUnit.SECONDS) }
    request.header(WRITE_TIMEOUT)?.toIntOrNull()?.let { next = next.withWriteTimeout(it, TimeUnit.SECONDS) }
    val builder = request.newBuilder()
        .removeHeader(CONNECT_TIMEOUT)
        .removeHeader(READ_TIMEOUT)
        .removeHeader(WRITE_TIMEOUT)
        .header("Accept", "text/plain")
    if (request.body() != null) {
      builder.header("Content-Type", "text/plain; charset=utf-8")
    }
    return next.proceed(builder.build())
  }

  private companion object {
    const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
    const val READ_TIMEOUT = "READ_TIMEOUT"
    const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
  }
}
