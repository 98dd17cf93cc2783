/*
 * Supplies a lazily built NetworkManager and the helpers around it. Requests are turned into
 * Base64 RC4 ciphertext by buildRequest and encryptParams, then sent through an OkHttp client
 * carrying HeaderInterceptor and AdTimeoutInterceptor. Responses are decrypted by
 * ResponseDecryptor, which runs predicate so that codes other than 0 become toasts and typed
 * exceptions. The commonCompose overloads pick a lifecycle transformer by the kind of caller. KEY
 * encrypts requests and decrypts both responses and the request bodies AdTimeoutInterceptor
 * inspects.
 */
package com.cyvilor.taoke.lanuch.provider

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Base64
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvilor.taoke.exception.ApiException
import com.cyvilor.taoke.exception.ForbiddenException
import com.cyvilor.taoke.exception.NetworkErrorException
import com.cyvilor.taoke.exception.ParamErrorException
import com.cyvilor.taoke.exception.ServerErrorException
import com.cyvilor.taoke.exception.TokenExpiredException
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.Rc4Codec
import com.cyvilor.taoke.widget.BaseBindingFragment
import androidx.collection.ArrayMap
import com.google.gson.Gson
import io.reactivex.ObservableTransformer
import okhttp3.OkHttpClient
import okhttp3.Protocol
import io.github.evnevan.android.Fast4Android
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.g_2
import io.github.evnevan.pomelo.NetworkManager
import java.util.concurrent.TimeUnit
import org.json.JSONObject

@SuppressLint("HardwareIds")
class NetworkServiceProvider(context: Context) : io.github.evnevan.android.b_2<NetworkManager> {

  /**
   * The manager is built on first access by NetworkManagerFactory. Kotlin's default lazy is
   * synchronized, so concurrent first calls still produce one client per provider instance.
   */
  private val networkManager by lazy(NetworkManagerFactory)

  val componentName: String
    get() = "NetworkService"

  override fun providerComponentServiceClass(): Class<NetworkManager> {
    return NetworkManager::class.java
  }

  override fun provideComponentService(application: Application): NetworkManager {
    return networkManager
  }

  companion object {
    private val gson = Gson()

    const val KEY = "YOUR_RC4_KEY"

    const val UP_LOAD_IMAGE_BASE_URL = "https://image-upload.example/"

    /** System properties naming a server on this machine in place of the API and upload base URLs. */
    const val API_URL_PROPERTY = "taoke.api.url"

    const val UPLOAD_URL_PROPERTY = "taoke.upload.url"

    /**
     * Returns true only for code 0 and throws for every other code, so it never returns false. The
     * order of the when matters, since -1, 1 and 99 are caught before the ranges. Traced: -5 and
     * 1500 give ForbiddenException, 3000 NetworkErrorException, 4500 ParamErrorException, 5500 and
     * 7000 ApiException, and 99500 ApiException with no toast. A response that is not a
     * BaseResponse fails the cast with ClassCastException.
     */
    @JvmStatic
    fun <T> predicate(
      response: T,
      userToast: Boolean
    ): Boolean {
      val baseResponse = response as BaseResponse<*>
      when {
        baseResponse.code == 0 -> return true
        baseResponse.code == -1 -> {
          // token失效
          if (userToast) {
            g_2.b("账号在其他设备登录")
          }

          UserRepository.getInstance().clearUser()

          ActivityNavigator.openMainActivity()

          // The broadcast is local, so only receivers registered in this process get
          // action_token_invalid. The exception is thrown after all three steps.
          val intent = Intent("action_token_invalid")
          LocalBroadcastManager.getInstance(Fast4Android.CONTEXT)
                  .sendBroadcast(intent)

          throw ServerErrorException(baseResponse)
        }
        baseResponse.code == 1 -> {
          if (userToast) {
            g_2.b(baseResponse.msg)
          }
          throw ApiException(baseResponse)
        }
        baseResponse.code == 99 -> {
          if (userToast) {
            g_2.b(baseResponse.msg)
          }
          throw TokenExpiredException(baseResponse)
        }
        baseResponse.code < 2000 -> {
          if (userToast) {
            g_2.b(baseResponse.msg)
          }
          throw ForbiddenException(baseResponse)
        }
        baseResponse.code < 4000 -> {
          if (userToast) {
            g_2.b(baseResponse.msg)
          }
          throw NetworkErrorException(baseResponse)
        }
        baseResponse.code < 5000 -> {
          if (userToast) {
            g_2.b(baseResponse.msg)
          }
          throw ParamErrorException(baseResponse)
        }
        baseResponse.code < 6000 -> {
          if (userToast) {
            g_2.b(baseResponse.msg)
          }
          throw ApiException(baseResponse)
        }
        baseResponse.code in 99000..99998 -> {
          throw ApiException(baseResponse)
        }
        else -> {
          if (userToast) {
            g_2.b(baseResponse.msg)
          }
          throw ApiException(baseResponse)
        }
      }
    }

    /**
     * The three overloads are chosen by the caller's static type, fragment, view module or
     * activity, and each returns its own transformer.
     */
    @JvmStatic
    fun <T> commonCompose(lifecycleOwner: BaseBindingFragment<out ViewDataBinding>): ObservableTransformer<T, T> {
      return WidgetTransformer(lifecycleOwner)
    }

    @JvmStatic
    fun <T> commonCompose(lifecycleOwner: LifeCycleViewModule): ObservableTransformer<T, T> {
      return ViewModuleTransformer(lifecycleOwner)
    }

    @JvmStatic
    fun <T> commonCompose(lifecycleOwner: AbstractActivity<out ViewDataBinding>): ObservableTransformer<T, T> {
      return ActivityTransformer(lifecycleOwner)
    }

    /**
     * 检查response中的 code 以及 msg
     */
    @JvmStatic
    private fun checkCode(
      code: Int,
      msg: String
    ) {
      predicate(
          BaseResponse(code, msg, null),
          true
      )
    }

    @JvmStatic
    fun buildRequest(vararg args: Pair<String, Any?>): String {
      val params = ArrayMap<String, Any>()
      // A later pair with the same key overwrites an earlier one. For example, buildRequest("page"
      // to 1, "q" to null) encrypts page=1 plus the device fields.
      for ((k, v) in args) {
        // Gson leaves a null value out of the JSON, so a null pair is left out here too
        v?.let { params[k] = it }
      }
      return encryptParams(params)
    }

    @SuppressLint("HardwareIds")
    fun encryptParams(params: ArrayMap<String, Any>): String {
      params["model"] = Settings.Secure.getString(
          Fast4Android.CONTEXT.contentResolver,
          Settings.Secure.ANDROID_ID
      )
      params["device"] = "android"
      params["package_name"] = Fast4Android.CONTEXT.applicationInfo.packageName
      params["system_v"] = Build.VERSION.RELEASE
      params["self_v"] = "3.4.4"
      params["token"] = UserRepository.getInstance()
          .getCurrentUser().getToken()
      val json = gson.toJson(params)
      val bytes = Rc4Codec.encryptToBytes(
          json,
          KEY
      )
      val encryptedParams = Base64.encodeToString(
          bytes,
          Base64.DEFAULT
      )
      // Base64.DEFAULT breaks lines every 76 characters, and stripping them keeps the result on
      // one line.
      return encryptedParams.replace("\n".toRegex(), "")
    }

    // Decrypts a response body and checks its code before handing it on
    private object ResponseDecryptor : (String?) -> String {

      /**
       * A null body yields an empty result without any check. A missing code reads as 0 through
       * optInt and passes, while any other code makes checkCode throw, so only code-0 plaintext is
       * returned.
       */
      override fun invoke(encrypted: String?): String {
        return if (encrypted != null) {
          val response = Rc4Codec.decryptToString(
              Base64.decode(encrypted, Base64.DEFAULT),
              KEY
          )
          val json = JSONObject(response)
          val code = json.optInt("code")
          val msg = json.optString("msg")

          checkCode(
              code,
              msg
          )

          response
        } else ""
      }
    }

    private object NetworkManagerFactory : () -> NetworkManager {

      /**
       * OkHttp runs application interceptors in the order they are added, so AdTimeoutInterceptor
       * runs last and its 2-second timeouts override the 15-second ones set here.
       */
      override fun invoke(): NetworkManager {
        val okhttpBuilder = OkHttpClient.Builder()
        okhttpBuilder.protocols(listOf(Protocol.HTTP_1_1))
        okhttpBuilder.connectTimeout(
            15,
            TimeUnit.SECONDS
        )
        okhttpBuilder.readTimeout(
            15,
            TimeUnit.SECONDS
        )
        okhttpBuilder.addInterceptor(io.github.evnevan.pomelo.d.b_2())
        okhttpBuilder.addInterceptor(io.github.evnevan.pomelo.d.a_2())

        okhttpBuilder.addInterceptor(HeaderInterceptor())
        okhttpBuilder.addInterceptor(AdTimeoutInterceptor())

        // The two system properties override the base URLs, and the defaults apply when they are
        // unset. The builder then receives the upload URL, the decryptor and finally the built
        // client, and that last call returns the NetworkManager.
        val retrofitBuilder = NetworkManager.a_2(System.getProperty(API_URL_PROPERTY, "https://api.example/"))
        retrofitBuilder.a(System.getProperty(UPLOAD_URL_PROPERTY, "https://image-upload.example/"))
        retrofitBuilder.a(ResponseDecryptor)

        val okHttpClient = okhttpBuilder.build()

        return retrofitBuilder.a(okHttpClient)
      }
    }
  }
}
