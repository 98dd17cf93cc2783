package com.cyvilor.backend

import android.app.Application
import com.cyvilor.taoke.data.entity.cash.BalanceEntity
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.good.OrderStatusEntity
import com.cyvilor.taoke.data.entity.good.PayOrderEntity
import com.cyvilor.taoke.data.entity.good.PreviewOrderEntity
import com.cyvilor.taoke.data.entity.home.RespSearchGood
import com.cyvilor.taoke.data.entity.login.LoginUserInfo
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.utilities.Rc4Codec
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The backend stand-in over HTTP, with bodies in the app's own encoding and key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendServerTest {

  private lateinit var server: BackendServer
  private lateinit var key: String

  @Before
  fun start() {
    key = try { BackendServer.appKey() } catch (e: ClassNotFoundException) { "" }
    assumeTrue("NetworkServiceProvider (the key) is not compiled yet", key.isNotEmpty())
    server = BackendServer(key = key).start()
  }

  @After
  fun stop() { if (::server.isInitialized) server.close() }

  private fun post(path: String, token: String, vararg pairs: Pair<String, Any>): JsonObject {
    val body = Gson().toJson(mapOf("token" to token, "device" to "android") + pairs)
    val conn = URL(server.apiUrl + path).openConnection() as HttpURLConnection
    conn.requestMethod = "POST"
    conn.doOutput = true
    conn.outputStream.use { it.write(Base64.getEncoder().encode(Rc4Codec.encryptToBytes(body, key))) }
    val answer = conn.inputStream.use { String(it.readBytes()) }
    return JsonParser.parseString(Rc4Codec.decryptToString(Base64.getDecoder().decode(answer), key)).asJsonObject
  }

  private fun JsonObject.code() = get("code").asInt
  /** The answer's data as the app's entity parses it. */
  private fun <T> JsonObject.data(type: Class<T>): T = Gson().fromJson(get("data"), type)

  private fun login(mobile: String): String {
    assertEquals(0, post("user/getphonecode", "", "mobile" to mobile, "type" to 4).code())
    return post("user/user_phone_login", "", "mobile" to mobile, "code" to server.smsCode(mobile)!!, "is_phone" to 1)
        .data(LoginUserInfo::class.java).token
  }

  @Test
  fun smsCodeLogsInAndTheTokenIsRequired() {
    post("user/getphonecode", "", "mobile" to "13900000009", "type" to 4)
    assertEquals(1, post("user/user_phone_login", "", "mobile" to "13900000009", "code" to "000000").code())
    val token = post("user/user_phone_login", "", "mobile" to "13900000009", "code" to server.smsCode("13900000009")!!).data(LoginUserInfo::class.java).token
    assertEquals(99, post("user/userinfo", "").code())
    assertEquals(-1, post("user/userinfo", "unknown").code())
    assertEquals("13900000009", post("user/userinfo", token).data(UserInfo::class.java).mobile)
    assertEquals(1, post("user/user_phone_login", "", "mobile" to "13900000009", "code" to server.smsCode("13900000009").orEmpty()).code())
  }

  @Test
  fun goodsListsSortAndPage() {
    fun ids(page: Int) = post("home/search_good", "", "keyword" to "", "sort_mode" to "price", "sort_type" to "asc", "pageno" to page, "pagesize" to 2)
        .data(RespSearchGood::class.java).goodsList!!.map { it.goodsId }
    assertEquals(listOf("tb3", "tm1"), ids(1))
    assertEquals(listOf("tb1", "tb2"), ids(2))
    val dress = post("home/query_goods_by_category", "", "pid" to "1", "sort_mode" to "sales", "sort_type" to "desc", "page" to 1, "pagesize" to 10)
    assertEquals(listOf("tb1", "tb3"), dress.data(Array<CommonGoodsList>::class.java).map { it.goodsId })
  }

  @Test
  fun orderTotalsComeFromThePreviewAndStayUnpaid() {
    val token = login("13900000008")
    val order = mapOf("full_name" to "王五", "mobile" to "13900000008", "province_text" to "广东省", "city_text" to "广州市", "area_text" to "天河区",
        "address" to "体育西路1号", "cargo_list" to listOf(mapOf("offerId" to "sf1", "specId" to "sf1-a", "quantity" to "2"),
        mapOf("offerId" to "sf2", "specId" to "sf2-a", "quantity" to "1")))
    val preview = post("order/order_preview", token, "order_data" to listOf(order))
    assertEquals("496.00", preview.data(PreviewOrderEntity::class.java).totalAmount)
    assertEquals("398.00", preview.data(PreviewOrderEntity::class.java).orderList[0].cargoList[0].amount)
    val list = preview.getAsJsonObject("data").get("order_list")
    assertEquals(1, post("order/order_create", token, "order_data" to list, "pay_way" to 1, "total_amount" to "400.00").code())
    val id = post("order/order_create", token, "order_data" to list, "pay_way" to 1, "total_amount" to "496.00").data(PayOrderEntity::class.java).orderId
    assertEquals("1", post("order/order_paystatus", token, "order_id" to id).data(OrderStatusEntity::class.java).orderStatus)
    server.markPaid(id)
    assertEquals("2", post("order/order_paystatus", token, "order_id" to id).data(OrderStatusEntity::class.java).orderStatus)
  }

  @Test
  fun withdrawalNeedsTheBalance() {
    val token = login("13800000001")
    val tooMuch = post("user/usercash_center", token, "type" to 1, "code" to "6222020000000001", "mobile" to "13800000001", "price" to "200")
    assertEquals(1, tooMuch.code())
    assertEquals(0, post("user/usercash_center", token, "type" to 1, "code" to "6222020000000001", "mobile" to "13800000001", "price" to "100").code())
    assertEquals("28.50", post("user/inquire_amount", token, "type" to 1).data(BalanceEntity::class.java).amount)
  }
}
