package io.github.evnevan.pomelo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Retrofit over the given OkHttp client. Service methods take the already encoded request body as a
 * String and return RxJava Observables; every answer body goes through the decoder before Gson reads
 * it into the declared type (a declared String gets the decoded text itself).
 */
class NetworkManager private constructor(
    private val retrofit: Retrofit,
    val uploadUrl: String
) : b_2 {

  override fun <T> a(service: Class<T>): T = retrofit.create(service)

  fun <T> create(service: Class<T>): T = a(service)

  fun <T> createService(service: Class<T>): T = a(service)

  fun <T> getService(service: Class<T>): T = a(service)

  fun <T> service(service: Class<T>): T = a(service)

  /** Builder: base URL, then the upload URL and the response decoder, then the client builds it. */
  class a_2(private val baseUrl: String) {
    private var uploadUrl: String = baseUrl
    private var decoder: (String?) -> String = { it ?: "" }

    fun a(url: String): a_2 {
      uploadUrl = url
      return this
    }

    fun a(decoder: (String?) -> String): a_2 {
      this.decoder = decoder
      return this
    }

    fun a(client: OkHttpClient): NetworkManager {
      val retrofit = Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(client)
          .addConverterFactory(BodyConverterFactory(Gson(), decoder))
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .build()
      return NetworkManager(retrofit, uploadUrl)
    }
  }

  private class BodyConverterFactory(
      private val gson: Gson,
      private val decoder: (String?) -> String
  ) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
      if (type != String::class.java) return null
      return Converter<String, RequestBody> { RequestBody.create(TEXT, it) }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
      val adapter = if (type == String::class.java) null else gson.getAdapter(TypeToken.get(type))
      return Converter<ResponseBody, Any?> { body ->
        val text = body.use { decoder(it.string()) }
        if (adapter == null) text else adapter.fromJson(text)
      }
    }
  }

  private companion object {
    val TEXT: MediaType? = MediaType.parse("text/plain; charset=utf-8")
  }
}
