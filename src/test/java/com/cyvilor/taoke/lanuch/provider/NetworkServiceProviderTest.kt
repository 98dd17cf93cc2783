/*
 * Runs the app's request path against a loopback HttpServer that decodes each body from Base64 and
 * then RC4 with NetworkServiceProvider.KEY, records the path, the JSON and one header, and replies
 * with answer encoded the same way. setUp points the API URL property at that server and registers
 * NetworkServiceProvider through ComponentLoader, so API interfaces fetched by the lookup in
 * sendPhoneCode hit it. Each test sets answer before calling, then checks what the server recorded
 * and what reached the caller.
 */
package com.cyvilor.taoke.lanuch.provider

import android.app.Application
import android.util.Base64
import com.cyvilor.taoke.exception.ApiException
import com.cyvilor.taoke.exception.ParamErrorException
import com.cyvilor.taoke.exception.TokenExpiredException
import com.cyvilor.taoke.captain.LoginApi
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.utilities.Rc4Codec
import com.cyvilor.taoke.utilities.SpUtils
import com.sun.net.httpserver.HttpServer
import io.github.evnevan.android.ComponentApplication
import io.github.evnevan.android.ComponentLoader
import io.github.evnevan.android.ComponentModuleProvider
import io.github.evnevan.android.ComponentServiceProvider
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2
import io.realm.Realm
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The phone-code request of the login job (what LoginModel.sendPhoneCode sends) goes through the
 * app's NetworkManager to a server on this machine, which reads the RC4 + Base64 body.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkServiceProviderTest {

  /**
   * Created fresh in each setUp and stopped in tearDown.
   */
  private lateinit var server: HttpServer
  /**
   * Written on the server's handler thread and read by the test thread, so marked volatile.
   */
  @Volatile private var path = ""
  @Volatile private var request = JSONObject()
  /**
   * The handler encodes whatever this holds when a request arrives, so tests set it first.
   */
  private var answer = ""
  @Volatile private var timeoutHeader: String? = null

  @Before
  fun setUp() {
    // Port 0 lets the system pick a free port; backlog 0 means the system default.
    server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/") { exchange ->
      path = exchange.requestURI.path
      timeoutHeader = exchange.requestHeaders.getFirst("CONNECT_TIMEOUT")
      val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
      request = JSONObject(Rc4Codec.decryptToString(Base64.decode(body, Base64.DEFAULT), NetworkServiceProvider.KEY))
      // NO_WRAP keeps the encoded reply on one line.
      val out = Base64.encodeToString(Rc4Codec.encryptToBytes(answer, NetworkServiceProvider.KEY), Base64.NO_WRAP)
          .toByteArray()
      // The content length is the exact byte count written next.
      exchange.sendResponseHeaders(200, out.size.toLong())
      exchange.responseBody.use { it.write(out) }
    }
    server.start()
    // The port is known only once the server has started, so the URL is built here.
    System.setProperty(NetworkServiceProvider.API_URL_PROPERTY, "http://localhost:${server.address.port}/")
    val app = RuntimeEnvironment.getApplication()
    // as the app's AppInitializer does: the user (and the token each request carries) is kept there
    SpUtils.init(app)
    Realm.init(app)
    // Registers only the network service provider, with no module providers.
    ComponentLoader.init(app, object : ComponentApplication {
      override fun createComponentModuleProvider(): List<ComponentModuleProvider> = emptyList()
      override fun createComponentServiceProvider(): List<ComponentServiceProvider<*>> =
          listOf(NetworkServiceProvider(app))
    })
  }

  @After
  fun tearDown() {
    // Cleared so later tests do not send to a stopped server.
    System.clearProperty(NetworkServiceProvider.API_URL_PROPERTY)
    server.stop(0)
  }

  // the lookup LoginModel's LoginServiceProvider makes
  private fun sendPhoneCode() = a_2.a(b_2::class.java).a(LoginApi::class.java)
      .getPhoneCode(NetworkServiceProvider.buildRequest("mobile" to "13800000000", "type" to 4))
      .test()
      .awaitDone(10, TimeUnit.SECONDS)

  @Test
  fun phoneCodeRequestIsEncodedAndTheDecodedAnswerReachesTheCaller() {
    answer = """{"code":0,"msg":"ok","data":{"newUser":"1"}}"""
    val result = sendPhoneCode()

    result.assertNoErrors()
    assertEquals("/user/getphonecode", path)
    assertEquals("13800000000", request.getString("mobile"))
    assertEquals(4, request.getInt("type"))
    assertEquals("android", request.getString("device"))
    assertEquals("3.4.4", request.getString("self_v"))
    // The decoded data field reaches the subscriber as a typed object.
    assertEquals("1", result.values().single().data!!.newUser)
  }

  @Test
  fun aNonZeroCodeReachesTheCallerAsItsException() {
    for ((code, type) in listOf(1 to ApiException::class.java, 99 to TokenExpiredException::class.java,
        4001 to ParamErrorException::class.java)) {
      answer = """{"code":$code,"msg":"refused","data":null}"""
      val error = sendPhoneCode().errors().single()
      assertEquals(type, error.javaClass)
      assertTrue((error as ApiException).response.msg == "refused")
    }
  }

  @Test
  fun aServiceMethodsTimeoutHeadersAreAppliedNotSent() {
    answer = """{"code":0,"msg":"ok","data":null}"""
    a_2.a(b_2::class.java).a(OrderGoodsApi::class.java)
        .uploadRefundVoucher(NetworkServiceProvider.buildRequest("order_id" to 7, "vouchers" to listOf("a")))
        .test()
        .awaitDone(10, TimeUnit.SECONDS)
        .assertNoErrors()
    assertEquals("/order/order_refund_uploadvoucher", path)
    assertEquals(7, request.getInt("order_id"))
    // Null means the request carried no CONNECT_TIMEOUT header.
    assertNull(timeoutHeader)
  }
}
