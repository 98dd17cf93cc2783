package com.cyvilor.backend

/*
 * Stand-in for the app's backend, which can't be had (https://api.example/ and the upload host
 * NetworkServiceProvider.UP_LOAD_IMAGE_BASE_URL). A small HTTP server on a free loopback port:
 * every request body is Base64 of RC4-encrypted JSON, answered as {code, msg, data} in the same
 * encoding, with the key NetworkServiceProvider.KEY. State lives in memory, seeded from
 * stubs/backend/seed.json; the endpoints are in Routes.kt. The app is pointed at it by the system
 * properties taoke.api.url and taoke.upload.url (see pointApp()).
 */

import com.cyvilor.taoke.utilities.Rc4Codec
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class BackendServer(
    seed: String = File(System.getProperty("taoke.backend.seed", "stubs/backend/seed.json")).readText(),
    private val key: String = appKey()
) : Closeable {

  private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
  internal val db: JsonObject = JsonParser.parseString(seed).asJsonObject
  internal val gson = Gson()
  private val sms = ConcurrentHashMap<String, String>()
  internal val verified: MutableSet<String> = ConcurrentHashMap.newKeySet()
  private val tokens = ConcurrentHashMap<String, String>()
  private val uploads = ConcurrentHashMap<String, ByteArray>()
  private var serial = 5000

  val port: Int get() = http.address.port
  val apiUrl: String get() = "http://${InetAddress.getLoopbackAddress().hostName}:$port/"
  val uploadUrl: String get() = "${apiUrl}upload/"

  init {
    val defaults = db.getAsJsonObject("defaults")
    for ((name, d) in defaults.entrySet()) rows(name).forEach { withDefaults(it, d.asJsonObject) }
    http.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
    http.createContext("/") { ex -> try { serve(ex) } finally { ex.close() } }
  }

  fun start(): BackendServer = apply { http.start() }

  override fun close() = http.stop(0)

  /** Points the app at this server (read where NetworkServiceProvider gives its base URLs). */
  fun pointApp(): BackendServer = apply {
    System.setProperty("taoke.api.url", apiUrl)
    System.setProperty("taoke.upload.url", uploadUrl)
  }

  /** The SMS code last sent to a phone, as the phone's owner would read it. */
  fun smsCode(mobile: String): String? = sms[mobile]

  /** Marks an order paid, as the payment provider's notice would; nothing else pays an order. A paid VIP gift makes its
   *  buyer (or the friend it was bought for, replace_uid) a 正式掌柜 (vip_user_type 1) if still a 体验掌柜 (0). */
  @Synchronized
  fun markPaid(orderId: String) {
    val order = rows("orders").first { it.s("order_id") == orderId }
    order.addProperty("pay_status", "2"); order.addProperty("is_pay", 1)
    order.addProperty("status", "1"); order.addProperty("status_str", "已付款")
    val vip = order.getAsJsonArray("cargo_list").any { c -> rows("goods").any { it.s("goods_id") == c.asJsonObject.s("offerId") && it.s("vip").isNotEmpty() } }
    (userOf(order.s("replace_uid")) ?: userOf(order.s("uid")))?.takeIf { vip && it.s("vip_user_type") == "0" }?.addProperty("vip_user_type", "1")
  }

  /** Records a paid rebate order made now, as a shopping platform's order feed would; nothing else adds one. */
  @Synchronized
  fun addRebateOrder(uid: String, orderId: String, price: String, commission: String) {
    rows("rebate_orders").add(JsonObject().apply {
      addProperty("uid", uid); addProperty("platform", "tb"); addProperty("order_id", orderId); addProperty("price", price)
      addProperty("commision_price", commission); addProperty("pub_share_pre_fee", commission); addProperty("status", "1")
      addProperty("status_str", "已付款"); addProperty("create_time", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
    })
  }

  fun encode(json: String): String = Base64.getEncoder().encodeToString(Rc4Codec.encryptToBytes(json, key))

  fun decode(body: String): String = Rc4Codec.decryptToString(Base64.getMimeDecoder().decode(body.trim()), key)

  // ---- state ----

  fun rows(name: String): MutableList<JsonObject> {
    val arr = db.get(name) as? JsonArray ?: JsonArray().also { db.add(name, it) }
    return object : AbstractMutableList<JsonObject>() {
      override val size get() = arr.size()
      override fun get(index: Int) = arr[index].asJsonObject
      override fun set(index: Int, element: JsonObject) = arr.set(index, element).asJsonObject
      override fun add(index: Int, element: JsonObject) {
        if (index == arr.size()) arr.add(element) else throw UnsupportedOperationException()
      }
      override fun removeAt(index: Int) = arr.remove(index).asJsonObject
    }
  }

  internal fun withDefaults(row: JsonObject, name: String): JsonObject =
      withDefaults(row, db.getAsJsonObject("defaults").getAsJsonObject(name))

  private fun withDefaults(row: JsonObject, d: JsonObject): JsonObject {
    for ((k, v) in d.entrySet()) if (!row.has(k)) row.add(k, v.deepCopy())
    return row
  }

  internal fun nextId(): String = (++serial).toString()

  internal fun userOf(uid: String): JsonObject? = rows("users").firstOrNull { it.s("uid") == uid }

  internal fun issueSms(mobile: String): String {
    val code = (1000 + Math.floorMod(UUID.randomUUID().hashCode(), 9000)).toString() // the app takes 4 digits
    sms[mobile] = code
    println("[backend] SMS to $mobile: $code")
    return code
  }

  internal fun checkSms(mobile: String, code: String, consume: Boolean): Boolean {
    val ok = code.isNotEmpty() && sms[mobile] == code
    if (ok && consume) sms.remove(mobile)
    return ok
  }

  internal fun login(user: JsonObject): String {
    tokens.values.removeIf { it == user.s("uid") }
    return UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.s("uid") }
  }

  internal fun logout(token: String) = tokens.remove(token)

  internal fun store(name: String, bytes: ByteArray): String {
    uploads[name] = bytes
    return uploadUrl + name
  }

  // ---- protocol ----

  private fun serve(ex: HttpExchange) {
    val path = ex.requestURI.path.trim('/')
    val body = ex.requestBody.readBytes()
    when {
      path.startsWith("img/") -> send(ex, 200, placeholder(path), "image/png")
      path.startsWith("h5/") || path.startsWith("pay/") -> send(ex, 200, page(path).toByteArray(), "text/html; charset=utf-8")
      path.startsWith("upload/") && ex.requestMethod == "GET" ->
        uploads[path.removePrefix("upload/")]?.let { send(ex, 200, it, "application/octet-stream") } ?: send(ex, 404, ByteArray(0), "text/plain")
      path.startsWith("upload/") -> {
        val url = store(path.removePrefix("upload/").ifEmpty { "file-${nextId()}" }, body)
        send(ex, 200, encode(envelope(0, "ok", JsonObject().apply { addProperty("url", url) })).toByteArray(), "text/plain")
      }
      else -> send(ex, 200, encode(answer(path, String(body))).toByteArray(), "text/plain")
    }
  }

  @Synchronized
  internal fun answer(path: String, body: String): String {
    val p = try {
      if (body.isBlank()) JsonObject() else JsonParser.parseString(decode(body)).asJsonObject
    } catch (e: Exception) {
      return envelope(4001, "请求无法解析", null)
    }
    val route = routes[path] ?: (db.getAsJsonObject("static").get(path))?.let { s -> Route(false) { s } }
        ?: return envelope(4004, "接口不存在: $path", null)
    val token = p.s("token")
    val user = if (token.isEmpty()) null else tokens[token]?.let(::userOf) ?: return envelope(-1, "登录已失效，请重新登录", null)
    if (route.login && user == null) return envelope(99, "请先登录", null)
    return try {
      // a route's text answer (e.g. "申请已提交") is the message the app shows
      route.fn(Call(this, p, user, token)).let { envelope(0, it as? String ?: "ok", it) }
    } catch (f: Fail) {
      println("[backend] $path: ${f.code} ${f.message}")
      envelope(f.code, f.message!!, null)
    }
  }

  /** The H5 pages the seed links to, and the pay page an order's payUrl names (it never pays). */
  @Synchronized
  private fun page(path: String): String {
    val order = rows("orders").firstOrNull { path == "pay/" + it.s("order_id") }
    val text = if (order == null) path.removePrefix("h5/") else "订单 ${order.s("order_id")}：${order.s("price")} 元，${if (order.s("is_pay") == "1") "已支付" else "待支付"}"
    return "<html><body><h3>$text</h3></body></html>"
  }

  private fun envelope(code: Int, msg: String, data: Any?): String {
    val out = JsonObject()
    out.addProperty("code", code)
    out.addProperty("msg", msg)
    if (data != null) out.add("data", data as? JsonElement ?: gson.toJsonTree(data))
    return gson.toJson(out).replace("\"@/", "\"$apiUrl")
  }

  private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
    ex.responseHeaders.add("Content-Type", type)
    ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
  }

  /** A plain coloured picture for every seeded image URL (@/img/...). */
  private fun placeholder(path: String): ByteArray {
    val img = BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    g.color = Color(path.hashCode() or 0x404040)
    g.fillRect(0, 0, 120, 120)
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
  }

  companion object {
    /** The app's own key, read through the constant NetworkServiceProvider.KEY. */
    fun appKey(): String = Class.forName("com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider")
        .getField("KEY").get(null) as String

    @JvmStatic
    fun main(args: Array<String>) {
      val server = BackendServer().start().pointApp()
      println("backend: api ${server.apiUrl} upload ${server.uploadUrl}")
      Thread.currentThread().join()
    }
  }
}

internal class Fail(val code: Int, msg: String) : Exception(msg)

internal class Route(val login: Boolean, val fn: Call.() -> Any?)

/** One request: its decoded keys, the signed-in user (if the token names one) and the server. */
internal class Call(val srv: BackendServer, val p: JsonObject, val user: JsonObject?, val token: String) {
  val me: JsonObject get() = user!!
  val uid: String get() = me.s("uid")

  fun s(k: String): String = p.s(k)
  fun i(k: String, def: Int): Int = s(k).toDoubleOrNull()?.toInt() ?: def
  fun fail(msg: String, code: Int = 1): Nothing = throw Fail(code, msg)
  fun rows(name: String) = srv.rows(name)
  fun good(id: String): JsonObject = rows("goods").firstOrNull { it.s("goods_id") == id } ?: fail("商品不存在")

  /** Page of a list: page or pageno (from 1), pagesize or size (default 10). */
  fun <T> page(items: List<T>): List<T> {
    val size = i("pagesize", i("size", 10)).coerceAtLeast(1)
    val from = (i("page", i("pageno", 1)).coerceAtLeast(1) - 1) * size
    return if (from >= items.size) emptyList() else items.subList(from, minOf(items.size, from + size))
  }

  /** sort_mode default / sales / price, sort_type asc / desc (default: desc). */
  fun sorted(items: List<JsonObject>): List<JsonObject> {
    val field = when (s("sort_mode")) { "sales" -> "sales"; "price" -> "sale_price"; else -> return items }
    val asc = items.sortedBy { it.n(field) }
    return if (s("sort_type") == "asc") asc else asc.reversed()
  }

  /** {goods_list, now_page, total_pages, list_rows}: RespSearchGood / SelfGoodListEntity. */
  fun searchPage(items: List<JsonObject>): JsonObject {
    val all = sorted(items)
    val size = i("pagesize", 10).coerceAtLeast(1)
    return JsonObject().apply {
      add("goods_list", srv.gson.toJsonTree(page(all)))
      addProperty("now_page", i("page", i("pageno", 1)))
      addProperty("total_pages", (all.size + size - 1) / size)
      addProperty("list_rows", size)
    }
  }
}

internal fun JsonObject.s(k: String): String {
  val v = get(k) ?: return ""
  return if (v.isJsonNull) "" else if (v.isJsonPrimitive) v.asString else v.toString()
}

internal fun JsonObject.n(k: String): Double = s(k).toDoubleOrNull() ?: 0.0

internal fun JsonObject.list(k: String): List<String> = (get(k) as? JsonArray)?.map { it.asString } ?: emptyList()

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
  for ((k, v) in pairs) when (v) {
    null -> Unit
    is JsonElement -> add(k, v)
    is Number -> addProperty(k, v)
    is Boolean -> addProperty(k, v)
    is String -> addProperty(k, v)
    else -> add(k, Gson().toJsonTree(v))
  }
}
