package com.cyvilor.backend

/*
 * Endpoints of the backend stand-in (BackendServer), by path as the app's Retrofit interfaces give
 * them (without the leading '/'). open = no sign-in needed, user = the token must name a user.
 * Paths whose answer is fixed configuration are served from seed.json's "static" block.
 */

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Date

private val table = HashMap<String, Route>()
private fun open(vararg paths: String, fn: Call.() -> Any?) = paths.forEach { table[it] = Route(false, fn) }
private fun user(vararg paths: String, fn: Call.() -> Any?) = paths.forEach { table[it] = Route(true, fn) }

private fun money(v: BigDecimal): String = v.setScale(2, RoundingMode.HALF_UP).toPlainString()
private fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
private fun day(back: Int): String = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() - back * 86400000L))
private fun arr(items: List<Any>): JsonArray = JsonArray().apply { items.forEach { add(if (it is String) com.google.gson.JsonPrimitive(it) else it as JsonObject) } }

private fun Call.goods(vararg types: Int) = rows("goods").filter { it.n("type").toInt() in types }
private fun Call.byKeyword(items: List<JsonObject>, field: String = "title") =
    s("keyword").let { k -> items.filter { k.isEmpty() || it.s(field).contains(k) || it.s("goods_id") == k } }
// The app sends coupon 2 for coupon-only results and 1 for all.
private fun Call.coupon(items: List<JsonObject>) = if (s("coupon") == "2") items.filter { it.n("coupon_price") > 0 } else items
private fun Call.tagged(tag: String) = rows("goods").filter { tag in it.list("tags") }
private fun Call.mine(name: String) = rows(name).filter { it.s("uid") == uid }
private fun Call.recent(items: List<JsonObject>, field: String = "create_time") = items.sortedByDescending { it.s(field) }

private fun Call.section(id: String): JsonObject? = rows("sections").firstOrNull { it.s("tag_id") == id }?.deepCopy()?.apply {
  add("goods_list", arr(tagged(id).take(i("pagesize", 10))))
}

private fun Call.zones(ids: String) = ids.split(',').map { it.trim() }.mapNotNull { id ->
  rows("zones").firstOrNull { it.s("tag_zone_id") == id }?.deepCopy()?.apply {
    add("tags_list", arr(list("tags").mapNotNull { section(it) }))
    addProperty("img", ""); addProperty("more_tags", 0); addProperty("broadcast_layout", "1"); addProperty("appindex_ad_closetype", "1")
  }
}

private fun Call.inCategory(g: JsonObject, pid: String): Boolean =
    g.s("cat") == pid || rows("categories").any { it.s("id") == g.s("cat") && it.s("pid") == pid }

private fun Call.goodInfo(g: JsonObject): JsonObject {
  if (user != null) rows("browse").add(obj("uid" to uid, "id" to g.s("goods_id"), "small_pic" to g.s("small_pic"),
      "coupon_price" to g.s("coupon_price"), "sale_price" to g.s("sale_price"), "time" to now(), "date" to now().take(10)))
  return g
}

private fun Call.aliDetail(g: JsonObject): JsonObject = goodInfo(g).deepCopy().apply {
  val sku = getAsJsonArray("sku") ?: JsonArray()
  val children = sku.map { it.asJsonObject.deepCopy().apply {
    addProperty("offer_id", g.s("goods_id")); addProperty("sku_id", s("spec_id")); addProperty("cargo_number", s("spec_id"))
    addProperty("unit", g.s("unit")); addProperty("gift_u_integral", "0"); addProperty("gift_u_coupon", "0"); addProperty("share_u_integral", "0")
  } }
  add("sku_infos", arr(children.map { obj("attribute_name" to it.s("attribute_name"), "attribute_value" to it.s("attribute_value"),
      "sku_image_url" to g.s("small_pic"), "child" to arr(listOf(it))) }))
  add("sku_info_attributes", arr(children.map { obj("name" to it.s("attribute_name"), "value" to it.s("attribute_value")) }))
  add("attributes", JsonArray()); add("home_pics", arr(listOf(g.s("small_pic"))))
  addProperty("img_url", g.s("small_pic")); addProperty("offer_id", g.s("goods_id")); addProperty("amount_on_sale", g.s("stock"))
  addProperty("free_shipping_fee", g.s("carriage")); addProperty("main_vedio", g.s("video_url")); addProperty("max_buycount", g.s("stock"))
  addProperty("highest", "0"); addProperty("vip_goods_type", g.s("vip")); addProperty("vip_goods_typename", if (g.s("vip").isEmpty()) "" else "掌柜礼包")
}

private fun teamMember(u: JsonObject, children: Int) = obj("uid" to u.n("uid").toInt(), "nickname" to u.s("nick_name"), "mobile" to u.s("mobile"),
    "photo" to u.s("photo"), "level_name" to u.s("level_name"), "level_id" to u.n("level_id").toInt(), "createtime" to u.s("createtime"),
    "last_login_time" to u.s("last_active_time"), "wx_number" to u.s("wx_number"), "child_members" to children)

/**
 * Members by the team screen's statistic (MyTeamActivity.typeMap): 1 direct operators (user types 3, 4), 2 direct members,
 * 3 new today, 4 new yesterday, 5 direct VIPs, 6 indirect VIPs; any other type the whole team (direct and indirect).
 */
private fun Call.team(type: String = s("type")): List<JsonObject> {
  val direct = rows("users").filter { it.s("pid") == uid }
  val all = direct + rows("users").filter { u -> direct.any { it.s("uid") == u.s("pid") } }
  return when (type) {
    "1" -> direct.filter { it.s("user_type") in listOf("3", "4") }; "2" -> direct
    "3" -> all.filter { it.s("createtime").startsWith(day(0)) }; "4" -> all.filter { it.s("createtime").startsWith(day(1)) }
    "5" -> direct.filter { it.n("vip_user_type") > 0 }; "6" -> (all - direct.toSet()).filter { it.n("vip_user_type") > 0 }
    else -> all
  }
}

private fun Call.children(u: JsonObject) = rows("users").count { it.s("pid") == u.s("uid") }

// ---- orders ----

private fun Call.orderData(): List<JsonObject> {
  val data = p.get("order_data")?.let { if (it.isJsonPrimitive) JsonParser.parseString(it.asString) else it }
  return (data as? JsonArray)?.map { it.asJsonObject }?.takeIf { it.isNotEmpty() } ?: fail("订单数据为空", 4002)
}

/** Prices one order of the preview from the goods' specs: amounts, carriage, totals. */
private fun Call.priced(o: JsonObject): JsonObject {
  if (o.s("full_name").isEmpty() || o.s("mobile").isEmpty() || o.s("address").isEmpty()) fail("请填写收货地址")
  val cargos = (o.get("cargo_list") as? JsonArray)?.map { it.asJsonObject }?.takeIf { it.isNotEmpty() } ?: fail("请选择商品")
  var goodsTotal = BigDecimal.ZERO
  var carriage = BigDecimal.ZERO
  val out = cargos.map { c ->
    val g = good(c.s("offerId"))
    if (g.s("type") != "5") fail("该商品不支持下单")
    val sku = g.getAsJsonArray("sku")?.map { it.asJsonObject }?.firstOrNull { it.s("spec_id") == c.s("specId") } ?: fail("请选择商品规格")
    val qty = c.s("quantity").ifEmpty { c.s("count") }.toIntOrNull() ?: 0
    if (qty < 1) fail("购买数量有误")
    if (qty > sku.n("amount_on_sale")) fail("库存不足")
    val price = BigDecimal(sku.s("sale_price"))
    goodsTotal += price * BigDecimal(qty)
    carriage = carriage.max(BigDecimal(g.s("carriage")))
    obj("offerId" to g.s("goods_id"), "specId" to sku.s("spec_id"), "quantity" to qty.toString(), "unit" to g.s("unit"),
        "single_amount" to money(price), "amount" to money(price * BigDecimal(qty)),
        "attach_name" to "${sku.s("attribute_name")}:${sku.s("attribute_value")}", "title" to g.s("title"), "img_url" to g.s("small_pic"),
        "attributes" to arr(listOf(obj("attributeID" to 1, "attributeName" to sku.s("attribute_name"),
            "attributeValue" to sku.s("attribute_value"), "skuImageUrl" to g.s("small_pic")))))
  }
  val first = good(out[0].s("offerId"))
  val region = o.s("province_text") + o.s("city_text") + o.s("area_text")
  return obj("full_name" to o.s("full_name"), "mobile" to o.s("mobile"), "phone" to o.s("mobile"), "province_text" to o.s("province_text"),
      "city_text" to o.s("city_text"), "area_text" to o.s("area_text"), "town_text" to "", "address" to o.s("address"),
      "address_info" to region + o.s("address"), "post_code" to "", "cargo_list" to arr(out), "sumCarriage" to money(carriage),
      "title" to first.s("title"), "img_url" to first.s("small_pic"), "trade_type" to "1", "unit_amount" to money(goodsTotal + carriage),
      "type" to "5", "vip_attach_title" to "", "replace_uid" to o.s("replace_uid"), "attach_total" to "0",
      "total" to money(goodsTotal + carriage))
}

private fun pieces(cargo: JsonArray): Int = cargo.sumOf { it.asJsonObject.n("quantity").toInt() }

private fun Call.preview(): JsonObject {
  val orders = orderData().map { priced(it) }
  return obj("order_list" to arr(orders), "total_amount" to money(orders.sumOf { BigDecimal(it.s("total")) }),
      "quantity_total" to orders.sumOf { pieces(it.getAsJsonArray("cargo_list")) })
}

private fun Call.order(): JsonObject = mine("orders").firstOrNull { it.s("order_id") == s("order_id") } ?: fail("订单不存在")

private fun Call.payOrder(o: JsonObject) = obj("order_id" to o.s("order_id"), "pay_way" to o.n("pay_way").toInt(), "price" to o.s("price"),
    "payUrl" to "${srv.apiUrl}pay/${o.s("order_id")}")

private fun Call.paidOrder(): JsonObject = order().also { if (it.s("is_pay") != "1") fail("订单未支付") }

/** Orders of some users, filtered by status, platform, order id and month or time span. */
private fun Call.ordersOf(uids: Set<String>): List<JsonObject> {
  val all = (rows("orders") + rows("rebate_orders")).filter { it.s("uid") in uids }
  val month = s("date").replace("/", "-")
  return page(recent(all.filter { o ->
    (s("status").let { it.isEmpty() || it == "0" || it == o.s("status") }) &&
        (s("platform").let { it.isEmpty() || it == o.s("platform") }) &&
        (s("order_id").isEmpty() || o.s("order_id").contains(s("order_id"))) &&
        (month.isEmpty() || o.s("create_time").startsWith(month)) &&
        (s("start_time").isEmpty() || o.s("create_time") >= s("start_time")) &&
        (s("end_time").isEmpty() || o.s("create_time").take(s("end_time").length) <= s("end_time"))
  })).map { it.deepCopy().apply { if (!has("attri")) add("attri", JsonArray()) } }
}

/** Rebate orders of one platform as OrderEntity (jdong/orders, pdd/pdd_orders, user/orders). */
private fun Call.rebateOrders(platform: String) = page(recent(mine("rebate_orders").filter {
  (platform.isEmpty() || it.s("platform") == platform) && s("status").let { st -> st.isEmpty() || st == "0" || st == it.s("status") } &&
      it.s("create_time").startsWith(s("date").replace("/", "-"))
})).map {
  obj("order_id" to it.s("order_id"), "item_title" to it.s("title"), "good_pic_url" to it.s("img_url"), "price" to it.s("price"),
      "alipay_total_price" to it.s("price"), "commision_price" to it.s("commision_price"), "pub_share_pre_fee" to it.s("pub_share_pre_fee"),
      "tk_status" to it.s("status"), "tk_status_str" to it.s("status_str"), "create_time" to it.s("create_time"),
      "num_iid" to it.s("offer_id"), "item_num" to it.s("num"))
}

private fun Call.balanceField() = if (s("type") == "3") "program_amount" else "amount"

/** What withdraw type 1 (VIP reward: the bonus pools' earlier months) or 4 (invite activity: the invite reward) has earned, less its
 *  withdrawals; null for the types drawn from a balance. */
private fun Call.reward(): BigDecimal? = when (s("type")) { "1" -> BigDecimal(bonus { it < now().take(7) }); "4" -> inviteReward(); else -> null }
    ?.minus(withdrawn { it.s("type") == s("type") })

/** The sum of the user's withdrawals that [f] takes. */
private fun Call.withdrawn(f: (JsonObject) -> Boolean) = mine("cash").filter(f).sumOf { BigDecimal(it.s("price")) }

/** The user's withdrawals whose type (WithdrawActivity's withdrawType) [type] takes. */
private fun Call.cashLog(type: (String) -> Boolean) = page(recent(mine("cash").filter { type(it.s("type")) }, "createtime"))

/** Estimated earnings: the commissions of the paid orders among [items] made on [day] (a date or month prefix). */
private fun est(items: List<JsonObject>, day: String) = money(items.filter { it.s("create_time").startsWith(day) && it.s("is_pay") != "0" }
    .fold(BigDecimal.ZERO) { a, o -> a + BigDecimal(o.s("pub_share_pre_fee").ifEmpty { "0" }) })

/** The reward for inviting: the direct reward (vip_instructions) for each direct member who became a VIP. */
private fun Call.inviteReward() = BigDecimal(rows("vip_instructions")[0].s("direct_reward")) * BigDecimal(team("5").size)

/** A member's shares of bonus pool [type]: the member and the direct members at that VIP level or above. */
private fun Call.shares(u: JsonObject, type: Int) = rows("users").count { (it.s("uid") == u.s("uid") || it.s("pid") == u.s("uid")) && it.n("vip_user_type") >= type }

/** The bonus pools with the user's shares. */
private fun Call.pools() = rows("bonus_pools").map { it.deepCopy().apply { addProperty("share", shares(me, n("bonus_type").toInt())) } }

/** The user's part, by shares, of each pool's rate of the paid self-run sales in the months (yyyy-MM) [month] takes. */
private fun Call.bonus(month: (String) -> Boolean): String {
  val sales = rows("orders").filter { it.s("is_pay") == "1" && month(it.s("create_time").take(7)) }.sumOf { BigDecimal(it.s("price")) }
  return money(pools().sumOf { b ->
    val all = rows("users").sumOf { shares(it, b.n("bonus_type").toInt()) }
    if (all == 0) BigDecimal.ZERO
    else (sales * BigDecimal(b.s("sharebonus").removeSuffix("%")) * BigDecimal(b.s("share"))).divide(BigDecimal(100 * all), 2, RoundingMode.HALF_UP)
  })
}

// ---- captain (program/request: api_name + api_post_content) ----

private val program = HashMap<String, Call.() -> Any?>()

private fun Call.captainOrder(no: String) = rows("captain_orders").firstOrNull { it.s("head_id") == uid && it.s("order_no") == no } ?: fail("订单不存在")

/** Picks up orders waiting at the pick-up point (status 2, 待提货): they become 3 (已提货 on OrderDetailsActivity). */
private fun Call.pick(found: List<JsonObject>): JsonObject {
  if (found.isEmpty()) fail("提货码无效")
  found.forEach { it.addProperty("order_status", "3"); it.addProperty("pickup_time", now()) }
  return obj("order_no" to arr(found.map { it.s("order_no") }))
}

internal val routes: Map<String, Route> by lazy {
  // sign-in
  open("user/getphonecode") {
    if (!Regex("1\\d{10}").matches(s("mobile"))) fail("请输入正确的手机号")
    srv.issueSms(s("mobile"))
    obj("newUser" to if (rows("users").any { it.s("mobile") == s("mobile") }) "0" else "1")
  }
  open("user/check_valicode") { if (!srv.checkSms(s("mobile"), s("code"), false)) fail("验证码错误"); srv.verified.add(s("mobile")); "ok" }
  open("user/user_phone_login") {
    // a sign-up (is_phone 0) without a code is for a phone already checked (check_valicode)
    val checked = s("is_phone") == "0" && s("code").isEmpty() && srv.verified.remove(s("mobile"))
    if (!checked && !srv.checkSms(s("mobile"), s("code"), true)) fail("验证码错误")
    val found = rows("users").firstOrNull { it.s("mobile") == s("mobile") }
    val u = found ?: srv.withDefaults(obj("uid" to srv.nextId(), "mobile" to s("mobile"), "createtime" to now(),
        "photo" to s("photo").ifEmpty { null }, "sex" to s("sex").ifEmpty { null }), "users").also { u ->
      u.addProperty("invite_code", "BEE0" + u.s("uid"))
      u.addProperty("nick_name", s("username").ifEmpty { "用户" + s("mobile").takeLast(4) })
      rows("users").firstOrNull { it.s("invite_code") == s("icode") }?.let { u.addProperty("pid", it.s("uid")) }
      rows("users").add(u)
    }
    if (s("openid").isNotEmpty()) { u.addProperty("openid", s("openid")); u.addProperty("unionid", s("unionid")) }
    val wx = u.s("openid").isNotEmpty()
    u.deepCopy().apply { addProperty("token", srv.login(u)); addProperty("show_newuser_coupon", found == null); addProperty("is_bind_wx", wx) }
  }
  open("user/wx_login") {
    val u = rows("users").firstOrNull { s("openid").isNotEmpty() && it.s("openid") == s("openid") } ?: fail("微信未绑定手机号", 99002)
    u.deepCopy().apply { addProperty("token", srv.login(u)); addProperty("is_bind_wx", true) }
  }
  open("user/check_wx_bind") { obj("is_bind" to rows("users").any { s("openid").isNotEmpty() && it.s("openid") == s("openid") }) }
  open("user/sygetmobile") { fail("一键登录不可用，请使用手机号登录") }
  open("user/get_userinfo_by_invitecode") { rows("users").firstOrNull { it.s("invite_code") == s("invite_code") } ?: fail("邀请码不存在") }
  user("user/logout") { srv.logout(token); "ok" }

  // user, profile, bound accounts, uploads
  user("user/userinfo") {
    if (s("device_token").isNotEmpty()) me.addProperty("device_token", s("device_token"))
    // estimated earnings: the commissions of the user's paid orders, this month and today (rebate / self-run)
    val today = now().take(10)
    me.deepCopy().apply {
      addProperty("estimate_total", money(BigDecimal(est(mine("rebate_orders"), today.take(7))) + BigDecimal(est(mine("orders"), today.take(7)))))
      addProperty("estimate_today_comm", est(mine("rebate_orders"), today)); addProperty("estimate_today_self", est(mine("orders"), today))
      addProperty("estimate_today_vip", est(mine("orders").filter { it.s("is_vip_goods") == "1" }, today))
    }
  }
  open("user/log_last_active") { user?.addProperty("last_active_time", now()); "ok" }
  user("user/edituser") {
    listOf("nick_name", "realname", "sex", "photo", "wx_number", "id_card").filter { p.has(it) }.ifEmpty { fail("没有可修改的资料", 4003) }
        .forEach { me.addProperty(it, s(it)) }
    "修改成功"
  }
  user("user/update_phone") {
    if (s("old_mobile") != me.s("mobile")) fail("原手机号不正确")
    if (rows("users").any { it.s("mobile") == s("new_mobile") }) fail("该手机号已被使用")
    me.addProperty("mobile", s("new_mobile")); "修改成功"
  }
  user("user/bind_wx") { me.addProperty("wx_number", s("wx_number")); "ok" }
  open("user/getbankname") {
    obj("bank_name" to (srv.db.getAsJsonObject("banks").entrySet().firstOrNull { s("bank_code").startsWith(it.key) }?.value?.asString ?: fail("无法识别的卡号")))
  }
  user("user/bankcard") {
    if (!srv.checkSms(me.s("mobile"), s("code"), true)) fail("验证码错误")
    me.add("bankInfo", arr(listOf(obj("bank_card_id" to s("bank_card_id"), "khh_name" to s("bank_name"), "status" to "1", "holder_name" to s("name")))))
    me.addProperty("realname", s("name")); me.addProperty("id_card", s("id_card")); "绑定成功"
  }
  user("user/upload") {
    val bytes = try { java.util.Base64.getMimeDecoder().decode(s("base64").substringAfter("base64,")) } catch (e: IllegalArgumentException) { fail("图片数据有误", 4002) }
    obj("url" to srv.store("avatar-$uid-${srv.nextId()}.jpg", bytes).also { me.addProperty("photo", it) })
  }
  user("user/getuploadtoken") {
    obj("credentials" to obj("tmpSecretId" to "local", "tmpSecretKey" to "local", "sessionToken" to token), "requestId" to srv.nextId(),
        "expiration" to "", "startTime" to System.currentTimeMillis() / 1000, "expiredTime" to System.currentTimeMillis() / 1000 + 1800,
        "bucket" to srv.uploadUrl, "path" to "voucher/$uid/")
  }
  user("user/user_browse") {
    recent(mine("browse"), "time").groupBy { it.s("date") }.map { (d, items) -> obj("date" to d, "item_list" to arr(items.distinctBy { it.s("id") })) }
  }
  user("user/invitation_poster") { obj("invite_code" to me.s("invite_code"), "invite_url" to "${srv.apiUrl}h5/qr/${me.s("invite_code")}", "posters" to srv.db.get("invite_posters")) }
  user("user/qr_bind_by_appscan") {
    val inviter = rows("users").firstOrNull { s("code").endsWith(it.s("invite_code")) } ?: fail("二维码无效")
    if (me.s("pid").isNotEmpty() || inviter.s("uid") == uid) obj("msg" to "已绑定邀请人", "show" to false)
    else { me.addProperty("pid", inviter.s("uid")); obj("msg" to "绑定成功", "show" to true) }
  }
  // gift money (淘礼金) codes: the amount a scanned code gives
  user("user/tlj_price") {
    val t = rows("tlj").firstOrNull { it.s("qrcode") == s("qrcode") } ?: fail("礼金二维码无效")
    obj("coupon_price" to t.s("coupon_price"), "show" to true)
  }
  open("xmfh5/help_fans") {
    val u = srv.userOf(s("zuid")) ?: fail("用户不存在")
    obj("img" to u.s("photo"), "name" to u.s("nick_name"), "type" to "1", "url" to "${srv.apiUrl}h5/help?uid=${u.s("uid")}")
  }

  // wallet
  user("user/inquire_amount") { obj("amount" to (reward()?.let(::money) ?: me.s(balanceField()))) }
  user("user/usercash_center") {
    val price = s("price").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: fail("请输入正确的提现金额")
    val card = me.getAsJsonArray("bankInfo").map { it.asJsonObject }.firstOrNull { it.s("bank_card_id") == s("code") } ?: fail("请先绑定银行卡")
    val reward = reward()
    val balance = reward ?: BigDecimal(me.s(balanceField()).ifEmpty { "0" })
    if (price > balance) fail("余额不足")
    if (reward == null) me.addProperty(balanceField(), money(balance - price))
    rows("cash").add(obj("uid" to uid, "id" to srv.nextId(), "price" to money(price), "bank_card_id" to card.s("bank_card_id"),
        "khh_name" to card.s("khh_name"), "status" to 0, "status_str" to "审核中", "remark" to "", "createtime" to now(),
        "createtime_str" to now(), "starttime" to now(), "finishtime" to "", "type" to s("type")))
    "提现申请已提交"
  }
  // the member's own list holds every withdrawal; the agency screens withdraw type 2; rewards are types 1 (VIP) and 4 (invite activity)
  user("user/cashlist") { cashLog { true } }
  user("agency/cashlog") { cashLog { it == "2" } }
  user("agency/reward_cash_log") { cashLog { it in listOf("1", "4") } }
  user("agency/info") {
    val today = (mine("rebate_orders") + mine("orders")).filter { it.s("create_time").startsWith(day(0)) && it.s("is_pay") != "0" }
    obj("amount" to me.s("amount"), "mobile" to me.s("mobile"), "type" to me.s("user_type"), "reward" to money(inviteReward() - withdrawn { it.s("type") == "4" }),
        "reward_total" to money(inviteReward()), "today_order" to today.size.toString(), "today_reward" to est(today, day(0)),
        "freeze" to money(withdrawn { it.s("status") == "0" }), "recommen_num" to team("2").size.toString(), "createtime" to me.s("createtime"))
  }

  // home, tags, categories, search
  open("tags/zones") { zones(s("ids").ifEmpty { s("tag_zone_ids") }) }
  open("tags/list") {
    val zone = rows("zones").firstOrNull { it.s("tag_zone_id") == s("tag_zone_id") } ?: fail("专区不存在")
    page(zone.list("tags").mapNotNull { section(it) }.filter { s("keyword").isEmpty() || it.s("title").contains(s("keyword")) })
  }
  open("tags/goods") { obj("tag_id" to s("tag_id"), "tag_title" to (section(s("tag_id"))?.s("title") ?: ""), "goods_list" to arr(page(sorted(tagged(s("tag_id")))))) }
  open("home/category_list") { rows("categories").filter { it.s("pid") == "0" } }
  open("home/query_info_by_category") {
    val c = rows("categories").firstOrNull { it.s("id") == s("pid") } ?: fail("分类不存在")
    obj("id" to c.n("id").toInt(), "name" to c.s("name"), "category_list" to arr(rows("categories").filter { it.s("pid") == s("pid") }),
        "banner" to JsonArray())
  }
  open("home/query_goods_by_category") {
    val tag = s("tag_id")
    page(sorted(when { tag == "0" -> rows("goods"); tag.isNotEmpty() -> tagged(tag); else -> rows("goods").filter { inCategory(it, s("pid")) } }))
  }
  open("home/get_version") {
    val latest = srv.db.getAsJsonObject("static").getAsJsonObject("home/get_version")
    val mine = s("ver").split('.').map { it.toIntOrNull() ?: 0 }
    val last = latest.s("version").split('.').map { it.toIntOrNull() ?: 0 }
    // The app shows the upgrade dialog on any success, so a client that is up to date gets an error.
    val newer = (0 until maxOf(mine.size, last.size)).map { last.getOrElse(it) { 0 } - mine.getOrElse(it) { 0 } }.firstOrNull { it != 0 }
    if (newer == null || newer < 0) fail("已是最新版本")
    latest
  }
  open("home/get_hot_keyword") { srv.db.getAsJsonArray("hot_keywords") }
  open("home/search_good") { searchPage(coupon(byKeyword(goods(0, 1)))) }
  open("home/search_type_goods") {
    goods(0, 1, 3, 4).firstOrNull { s("keyword").contains(it.s("goods_id")) || (s("keyword").isNotEmpty() && s("keyword").contains(it.s("title"))) }
        ?: fail("没有找到该商品")
  }
  open("home/query_guess_like") { goods(s("type").toIntOrNull() ?: 1).filter { it.s("goods_id") != s("id") }.take(10) }
  open("home/shop_info") { good(s("id")).let { obj("shopName" to it.s("shop_title"), "shopIcon" to it.s("small_pic"), "evaluates" to JsonArray()) } }
  open("home/get_coupon", "pdd/good_coupon", "jdong/get_coupon") {
    val g = good(s("id"))
    obj("coupon_url" to when (g.s("type")) {
      "3" -> "https://mobile.yangkeduo.com/goods.html?goods_id=${g.s("goods_id")}"
      "4" -> "https://item.m.jd.com/product/${g.s("goods_id")}.html"
      else -> "https://item.taobao.com/item.htm?id=${g.s("goods_id")}"
    })
  }
  open("home/search_coupon") { good(s("id")).let { obj("coupon_price" to it.s("coupon_price"), "commission" to it.s("commission")) } }
  // a link naming a good opens its detail (page types of JumpManager.jumpWithParams by the good's type); any other opens as a page
  open("home/parse_link") {
    val link = s("link")
    val g = rows("goods").firstOrNull { link.contains(it.s("goods_id")) }
    srv.withDefaults(obj("tag_id" to "", "title" to (g?.s("title") ?: link), "img" to g?.s("small_pic"), "h5_url" to link, "jump_type" to if (g == null) "3" else "1",
        "internal_app_pagetype" to when (g?.s("type")) { "3" -> "3"; "4" -> "2"; "5" -> "7"; else -> "1" },
        "internal_app_pageparams" to obj("good_id" to g?.s("goods_id"), "good_type" to g?.s("type"))), "sections")
  }
  open("home/share_qrimg", "goods/poster") { obj("share_img" to good(s("goods_id").ifEmpty { s("id") }).s("small_pic")) }
  open("home/project_share_count_add", "home/material_share_count_add") {
    val item = rows("community").firstOrNull { it.s("id") == s("project_id") } ?: fail("内容不存在")
    item.addProperty("share_count", item.n("share_count").toInt() + 1); "ok"
  }

  // goods of each platform
  open("goods/info") {
    goodInfo(good(s("goods_id"))).deepCopy().apply {
      addProperty("commision", s("commission")); if (!has("home_pics")) add("home_pics", arr(listOf(s("small_pic")))); addProperty("image_url", s("small_pic"))
      addProperty("is_toplevel", 0); add("next_level_info", JsonObject()); addProperty("recommend", ""); addProperty("promotion", "")
    }
  }
  open("goods/share") {
    val g = good(s("goods_id"))
    obj("content" to "${g.s("title")}\n原价${g.s("original_price")} 券后${g.s("sale_price")}", "guidetext" to "复制口令打开手机淘宝",
        "pics" to arr(g.list("home_pics").ifEmpty { listOf(g.s("small_pic")) }), "commentinfo" to obj("goodinfo" to g.s("title"), "taoPassword" to "￥${g.s("goods_id")}￥",
        "link" to "${srv.apiUrl}h5/download", "commission" to g.s("commission"), "invitationCode" to (user?.s("invite_code") ?: "")))
  }
  // opt_id "0" (the keyword search on every platform) means all opts.
  open("jdong/opt_list") { srv.db.getAsJsonObject("static").get("jdong/opt_list") }
  open("jdong/query_good_by_opt") { page(sorted(goods(4).filter { s("opt_id") in listOf("", "0") || it.s("opt") == s("opt_id") })) }
  open("jdong/search_good") { searchPage(coupon(byKeyword(goods(4).filter { s("opt_id") in listOf("", "0") || it.s("opt") == s("opt_id") }))) }
  open("pdd/query_good_by_opt") { page(sorted(goods(3).filter { s("opt_id") in listOf("", "0") || it.s("opt") == s("opt_id") })) }
  open("pdd/good_search") { searchPage(coupon(byKeyword(goods(3).filter { s("opt_id") in listOf("", "0") || it.s("opt") == s("opt_id") }))) }
  open("alibaba/custom_categories") { rows("self_categories").filter { it.s("pid") == s("pid").ifEmpty { "0" } } }
  open("alibaba/goods_search") {
    val cat = s("custom_category_id")
    searchPage(byKeyword(goods(5).filter { g -> cat.isEmpty() || g.s("ccat") == cat || rows("self_categories").any { it.s("id") == g.s("ccat") && it.s("pid") == cat } }))
  }
  open("alibaba/goods_detail") { aliDetail(good(s("goods_id"))) }
  open("alibaba/pack_goods") {
    val g = good(s("goods_id"))
    listOf(obj("gift_id" to g.s("goods_id"), "gifts" to g.s("gifts"), "goods_id" to g.s("goods_id"), "img_url" to g.s("small_pic"), "num" to 1,
        "sale_price" to g.s("sale_price"), "title" to g.s("title"), "total_price" to g.n("sale_price")))
  }

  // self-run orders
  user("order/order_preview") { preview() }
  user("order/order_create") {
    val pv = preview()
    if (s("total_amount").toBigDecimalOrNull()?.compareTo(BigDecimal(pv.s("total_amount"))) != 0) fail("订单金额已变化，请重新下单")
    if (s("pay_way") !in listOf("0", "1")) fail("请选择支付方式", 4002)
    val first = pv.getAsJsonArray("order_list")[0].asJsonObject
    val payWay = s("pay_way")
    pv.getAsJsonArray("order_list").flatMap { it.asJsonObject.getAsJsonArray("cargo_list") }.forEach { c ->
      val sku = good(c.asJsonObject.s("offerId")).getAsJsonArray("sku").map { it.asJsonObject }.first { it.s("spec_id") == c.asJsonObject.s("specId") }
      sku.addProperty("amount_on_sale", (sku.n("amount_on_sale") - c.asJsonObject.n("quantity")).toInt().toString())
    }
    if (mine("addresses").none { it.s("mobile") == first.s("mobile") && it.s("info") == first.s("address") })
      rows("addresses").add(obj("uid" to uid, "full_name" to first.s("full_name"), "mobile" to first.s("mobile"), "province_text" to first.s("province_text"),
          "city_text" to first.s("city_text"), "area_text" to first.s("area_text"), "countryside" to "", "info" to first.s("address"),
          "address_info" to first.s("address_info")))
    val order = first.deepCopy().apply {
      addProperty("order_id", SimpleDateFormat("yyyyMMdd").format(Date()) + srv.nextId()); addProperty("uid", uid)
      addProperty("platform", "1688"); addProperty("status", "6"); addProperty("status_str", "待付款"); addProperty("is_pay", 0)
      addProperty("pay_status", "1")
      addProperty("pay_way", payWay); addProperty("price", pv.s("total_amount")); addProperty("create_time", now())
      addProperty("offer_id", first.getAsJsonArray("cargo_list")[0].asJsonObject.s("offerId")); addProperty("commision_price", "0.00")
      addProperty("pub_share_pre_fee", "0.00"); addProperty("order_type", "1"); addProperty("sum_carriage", first.s("sumCarriage"))
      addProperty("pay_end_time", System.currentTimeMillis() / 1000 + 1800)
      add("cargo_list", JsonArray().apply { pv.getAsJsonArray("order_list").forEach { o -> addAll(o.asJsonObject.getAsJsonArray("cargo_list")) } })
    }
    rows("orders").add(order)
    payOrder(order)
  }
  user("order/order_alipay") { order().also { if (it.s("is_pay") == "1") fail("订单已支付") }.let { payOrder(it) } }
  user("order/order_paystatus") { obj("order_status" to order().s("pay_status")) }
  user("order/order_detail") {
    order().deepCopy().apply {
      for ((k, v) in listOf("accept_show" to 0, "receivegoods_show" to if (s("status") == "1") 1 else 0,
          "is_return_goods" to 0, "refund_apply" to if (has("refund_id")) 2 else 0, "is_invalid" to 1, "is_vip_goods" to 0)) if (!has(k)) addProperty(k, v)
      // The detail screen reads is_pay 1 as "still to pay" (pay button) and is_invalid 0 as "no actions".
      addProperty("is_pay", if (s("pay_status") == "2") 0 else 1)
      for (k in listOf("freight_bill_no", "logistics_companyname", "refund_id", "attach_title")) if (!has(k)) addProperty(k, "")
    }
  }
  user("order/order_personal") { ordersOf(setOf(uid)) }
  user("order/order_list") { ordersOf(team().map { it.s("uid") }.toSet()) }
  user("order/order_logistics") {
    val o = paidOrder()
    obj("logisticsTrace" to arr(listOf(obj("orderId" to o.s("order_id"), "logisticsId" to "", "logisticsBillNo" to o.s("freight_bill_no"),
        "logisticsCompany" to o.s("logistics_companyname"), "logisticsSteps" to arr(listOf(obj("acceptTime" to o.s("create_time"), "remark" to "订单已支付，等待发货")))))))
  }
  user("order/order_receivegoods") { paidOrder().apply { addProperty("status", "2"); addProperty("status_str", "已收货") }; "ok" }
  user("order/order_refund_create") {
    val o = paidOrder()
    if (o.has("refund_id")) fail("已申请退款")
    val max = BigDecimal(o.s("price"))
    val price = s("refund_price").toBigDecimalOrNull() ?: max
    if (price > max) fail("退款金额不能大于实付金额")
    o.addProperty("refund_id", "R" + srv.nextId()); o.addProperty("status", "4"); o.addProperty("status_str", "退款中")
    o.addProperty("is_return_goods", s("is_receivegoods"))
    o.add("refund", obj("is_receivegoods" to s("is_receivegoods"), "is_return_goods" to s("is_receivegoods"), "refund_price" to money(price),
        "refund_post_fee" to "0.00", "refund_reason" to s("refund_reason"), "refund_reason_info" to ((p.get("refund_reason_info") as? JsonObject)?.s("name") ?: s("refund_reason_info")),
        "refund_status" to "1", "reject_reason" to "", "is_restart_refund" to "0", "refund_goods_num" to pieces((p.get("refund_cargo") as? JsonArray) ?: o.getAsJsonArray("cargo_list")),
        "refund_vouchers" to (o.get("vouchers") ?: JsonArray())))
    "ok"
  }
  user("order/order_refund_uploadvoucher") {
    val o = paidOrder()
    o.add("vouchers", p.get("vouchers")?.takeIf { it.isJsonArray } ?: arr(s("vouchers").split(',').filter { it.isNotEmpty() })); "ok"
  }
  // reasons that keep the carriage (noRefundCarriage) take the order's carriage off; an order of more than one piece may be returned in part
  user("order/order_refund_reasonid") {
    val o = paidOrder()
    obj("is_part_refund" to if (pieces(o.getAsJsonArray("cargo_list")) > 1) 1 else 0, "refund_reason" to arr(rows("refund_reasons").map { r ->
      r.deepCopy().apply { addProperty("post_fee", if (r.s("noRefundCarriage") == "true") o.s("sum_carriage") else "0.00") } }))
  }
  user("order/order_after_sale") { order().getAsJsonObject("refund") ?: fail("没有售后记录") }
  // the return's courier (a company of order_refund_logisticscompany) and bill go on the order, where the order detail reads them
  user("order/order_refund_submitinfo") {
    val o = order()
    val r = o.getAsJsonObject("refund") ?: fail("没有售后记录")
    val company = p.get("logistics") as? JsonObject ?: fail("请选择快递公司")
    o.addProperty("freight_bill_no", s("freight_bill_no")); o.addProperty("logistics_companyname", company.s("companyName"))
    r.add("logistics", company); r.addProperty("refund_status", "2")
    r.add("traces", arr(listOf(obj("AcceptTime" to now(), "AcceptStation" to "买家已寄出，${company.s("companyName")} ${s("freight_bill_no")}")))); "ok"
  }
  // LogisticsActivity sends the order's id as refund_id
  user("order/order_refund_logistics") {
    val o = mine("orders").firstOrNull { it.s("order_id") == s("refund_id") }
    val r = o?.getAsJsonObject("refund") ?: fail("没有售后记录")
    val company = r.getAsJsonObject("logistics") ?: JsonObject()
    obj("LogisticCode" to o.s("freight_bill_no"), "ShipperCode" to company.s("companyNo"), "ShipperName" to company.s("companyName"), "State" to "2",
        "Traces" to (r.get("traces") ?: JsonArray()))
  }
  user("order/history_address") { recent(mine("addresses"), "info") }
  user("order/auto_recognition") {
    val text = s("address_info")
    val mobile = Regex("1\\d{10}").find(text)?.value ?: fail("未识别到手机号")
    val rest = text.replace(mobile, " ").trim().split(Regex("[\\s,，]+"))
    obj("mobile" to mobile, "full_name" to rest.first(), "info" to rest.drop(1).joinToString(""), "province_text" to "", "city_text" to "",
        "area_text" to "", "countryside" to "", "address_info" to rest.drop(1).joinToString(""))
  }
  user("user/inquire_user_score") { order(); obj("user_u_score" to me.s("u_integral"), "user_u_coupon" to me.s("u_coupon"), "user_u_is_refund" to 1, "user_u_remark" to "") }
  user("jdong/orders") { rebateOrders("jd") }
  user("pdd/pdd_orders") { rebateOrders("pdd") }
  user("user/orders") { rebateOrders("tb") }

  // team
  user("team/members") {
    page(team().filter { s("keyword").isEmpty() || it.s("mobile").contains(s("keyword")) || it.s("nick_name").contains(s("keyword")) }
        .map { teamMember(it, children(it)) })
  }
  user("team/statistical") {
    val all = team("")
    val week = day(6)
    val orders = rows("orders") + rows("rebate_orders")
    obj("total_members" to all.size, "direct_operators" to team("1").size, "direct_partners" to team("2").size, "today_new_members" to team("3").size,
        "yesterday_new_members" to team("4").size, "direct_vips" to team("5").size, "not_direct_vips" to team("6").size,
        "within_7days_login_members" to all.count { it.s("last_active_time") >= week }, "within_7days_not_login_members" to all.count { it.s("last_active_time") < week },
        "within_7days_order_members" to all.count { u -> orders.any { it.s("uid") == u.s("uid") && it.s("create_time") >= week } },
        "within_7days_not_order_members" to all.count { u -> orders.none { it.s("uid") == u.s("uid") && it.s("create_time") >= week } },
        "within_7days_registered_members" to arr((6 downTo 0).map { d -> obj("time" to day(d).drop(5), "members" to all.count { it.s("createtime").startsWith(day(d)) }) }),
        "referrer" to srv.userOf(me.s("pid"))?.let { obj("nickname" to it.s("nick_name"), "mobile" to it.s("mobile"), "photo" to it.s("photo"), "wx_number" to it.s("wx_number"),
            "level_name" to it.s("level_name"), "level_id" to it.n("level_id").toInt()) })
  }
  user("team/members_commision_monthranking") {
    page(team("").sortedByDescending { it.n("month_commission") }.map {
      obj("level_name" to it.s("level_name"), "level_id" to it.n("level_id").toInt(), "nick_name" to it.s("nick_name"), "photo" to it.s("photo"), "commision" to it.n("month_commission"))
    })
  }
  user("user/fans") {
    val direct = team("2")
    val indirect = team("") - direct.toSet()
    obj("data" to arr(page(if (s("type") == "2") indirect else direct).map {
      obj("uid" to it.s("uid"), "mobile" to it.s("mobile"), "photo" to it.s("photo"), "nick_name" to it.s("nick_name"), "pid" to it.s("pid"),
          "p_user" to (srv.userOf(it.s("pid"))?.s("nick_name") ?: ""), "createtime" to it.s("createtime"), "last_active_time" to it.s("last_active_time"),
          "user_type" to it.s("user_type"), "p_count" to children(it).toString())
    }), "direct_count" to direct.size.toString(), "indirect_count" to indirect.size.toString(), "third_count" to "0")
  }
  user("user/user_invite") {
    val direct = team("2")
    obj("head_info" to obj("uid" to uid, "id" to uid, "wx_name" to me.s("wx_number"), "real_name" to me.s("nick_name"), "photo" to me.s("photo"),
        "address" to "", "status" to me.s("is_program"), "total_count" to direct.size.toString(), "total_reward" to money(inviteReward())),
        "invite_list" to arr(page(direct).map { obj("username" to it.s("nick_name"), "photo" to it.s("photo"), "create_time" to it.s("createtime"), "invitered" to "1") }))
  }

  // VIP
  // vip2: the direct members who became VIPs, and how many more the upgrade asks for (upgrade_invites), each worth the direct reward
  user("vip/userinfo") {
    fun people(members: List<JsonObject>) = arr(members.map { obj("uid" to it.s("uid"), "nickname" to it.s("nick_name"), "photo" to it.s("photo"), "mobile" to it.s("mobile")) })
    val more = (srv.db.get("upgrade_invites").asInt - team("5").size).coerceAtLeast(0)
    obj("vip_usertype" to me.s("vip_user_type"), "nickname" to me.s("nick_name"), "photo" to me.s("photo"), "mobile" to me.s("mobile"),
        "u_integral" to me.n("u_integral").toInt(), "u_coupon" to me.n("u_coupon").toInt(), "v_integral" to me.n("v_integral").toInt(),
        "bonus" to arr(pools().map { obj("bonus_type" to it.n("bonus_type").toInt(), "share" to it.n("share").toInt(), "bonus_typename" to it.s("title")) }),
        "vip2" to obj("more_invite_people" to more.toString(), "more_share_bonus" to money(BigDecimal(rows("vip_instructions")[0].s("direct_reward")) * BigDecimal(more)),
            "current_invite_people" to people(team("5"))),
        "not_vip_subordinate" to people(team("2").filter { it.n("vip_user_type") == 0.0 }))
  }
  open("vip/goodstypes") {
    srv.db.getAsJsonObject("static").getAsJsonArray("vip/goodstypes").map { t ->
      t.asJsonObject.deepCopy().apply { add("goods", arr(goods(5).filter { it.s("vip") == t.asJsonObject.s("vip_type_id") })) }
    }
  }
  open("vip/goods") { page(sorted(goods(5).filter { it.s("vip").isNotEmpty() && s("vip_type_id").ifEmpty { s("type") }.let { t -> t.isEmpty() || t == it.s("vip") } })) }
  // the bonus pools with the user's shares: this month's estimate and what earlier months gave
  user("vip/bonus") {
    val month = now().take(7)
    obj("bonus" to arr(pools()), "estimate_bonus" to bonus { it == month }.toDouble(), "history_bonus" to bonus { it < month },
        "join_sharebonus_type" to arr(pools().filter { it.n("share") > 0 }.map { it.s("bonus_type") }),
        "nickname" to me.s("nick_name"), "photo" to me.s("photo"), "vip_usertype" to me.s("vip_user_type"))
  }
  // the rights the user has bought: a paid order of the rights' goods
  open("vip/instructions") {
    rows("vip_instructions").map { v -> v.deepCopy().apply { addProperty("is_buy", if (user != null && mine("orders").any {
      it.s("is_pay") == "1" && it.s("offer_id") == v.getAsJsonObject("goods").s("goods_id") }) 1 else 0) } }
  }

  // messages
  // one kind's messages (type 1 system, 2-5 commission), a page at a time; listing them reads them
  user("user/message_center") {
    page(recent(rows("messages").filter { it.s("type") == s("type") }, "create_time")).map { m -> m.addProperty("is_read", 1); m.deepCopy().apply {
      addProperty("uid", m.s("id")); if (!has("sub_content")) add("sub_content", JsonArray())
      addProperty("create_time", m.s("create_time").toLong())
    } }
  }
  user("user/message_type_list") { obj("system" to rows("messages").count { it.s("type") == "1" && it.s("is_read") == "0" }, "commission" to rows("messages").count { it.s("type") in listOf("2", "3", "4", "5") && it.s("is_read") == "0" }) }
  // the app polls for guests too: a guest has no messages
  open("user/message_polling") { obj("status" to if (user != null && rows("messages").any { it.s("is_read") == "0" }) 1 else 0) }

  // brand sale, community
  open("brand_activities/list") { page(rows("brand_shops").filter { s("category").isEmpty() || it.s("category") == s("category") }.map { brand(it, false) }) }
  open("brand_activities/goods") { brand(rows("brand_shops").firstOrNull { it.s("aid") == s("aid") } ?: fail("活动不存在"), true) }
  // hot styles, materials and courses page as a plain list in data (CommunityApi's BaseResponse<List<…>>)
  open("community/hotstyle") { page(community("hotstyle")) }
  open("community/material_list") { page(community("material")) }
  open("community/articles_by_tag") { page(community("course").filter { s("tag_id").let { t -> t.isEmpty() || t == "0" || it.s("tag_id") == t } }) }
  open("community/article_search") { page(byKeyword(community("course"))) }
  open("community/user_guides") { community("guide") }

  // captain centre: one endpoint, the sub-API by api_name
  user("program/request") {
    val fn = program[s("api_name").trim('/')] ?: fail("接口不存在: ${s("api_name")}", 4004)
    Call(srv, (p.get("api_post_content") as? JsonObject ?: JsonObject()).apply { addProperty("token", token) }, user, token).fn()
  }
  program["user/sendsms"] = { srv.issueSms(s("mobile")); "ok" }
  program["user/register"] = {
    if (!srv.checkSms(s("mobile"), s("code"), true)) fail("验证码错误")
    if (me.s("is_program") == "2") fail("您已是团长")
    me.addProperty("is_program", "1"); me.addProperty("program_area", s("area")); me.addProperty("program_address", s("address")); "申请已提交"
  }
  program["user/shopbranch_info"] = {
    val mineOrders = rows("captain_orders").filter { it.s("head_id") == uid }
    fun sum(day: String, k: String) = money(mineOrders.filter { it.s("create_time").startsWith(day) }.sumOf { BigDecimal(it.s(k)) })
    obj("uid" to uid, "user_name" to me.s("nick_name"), "photo" to me.s("photo"), "phone" to me.s("mobile"), "amount" to me.s("program_amount"),
        "fans_num" to team("2").size, "buy_index" to 0, "todaySale" to sum(day(0), "pay_price"), "todayCommission" to sum(day(0), "commission"),
        "yesterdaySale" to sum(day(1), "pay_price"), "yesterdayCommission" to sum(day(1), "commission"))
  }
  program["user/shopbranch_order"] = {
    page(recent(rows("captain_orders").filter { o -> o.s("head_id") == uid && s("status").let { it.isEmpty() || it == "0" || it == o.s("order_status") } &&
        o.s("create_time").replace("-", "").startsWith(s("date")) && o.s("order_no").contains(s("order_no")) }).map { it.deepCopy().apply { remove("pick_code") } })
  }
  program["orders/order_info"] = { captainOrder(s("order_no")).deepCopy().apply { addProperty("createtime", s("create_time")); remove("pick_code") } }
  program["logistics/show"] = {
    val o = captainOrder(s("order_no"))
    obj("order_code" to o.s("order_no"), "logistic_code" to o.s("logistic_code"), "state" to "3", "state_name" to o.s("logistics"), "num" to o.getAsJsonArray("goodsList").size().toString(),
        "pic" to o.getAsJsonArray("goodsList")[0].asJsonObject.s("pic"), "shipper_code" to o.s("shipper_code"), "shipper_name" to o.s("shipper_name"),
        "traces" to (o.get("traces") ?: JsonArray()))
  }
  program["orders/pick_by_code"] = { pick(rows("captain_orders").filter { it.s("head_id") == uid && s("code").isNotEmpty() && it.s("pick_code") == s("code") && it.s("order_status") == "2" }) }
  program["orders/pick_by_qrcode"] = { pick(rows("captain_orders").filter { it.s("head_id") == uid && it.s("qrcode") == s("qrcode") && it.s("order_status") == "2" }) }
  program["orders/pick_list"] = {
    val nos = p.get("order_no")?.let { if (it.isJsonArray) it.asJsonArray.map { e -> e.asString } else it.asString.split(',') } ?: emptyList()
    nos.map { captainOrder(it) }.map { obj("order_no" to it.s("order_no"), "goods_list" to it.get("goodsList"), "rece_member" to it.s("rece_member"), "qrcode" to it.s("qrcode")) }
  }
  // the whole of the captain's orders and fans, and those of the span the app asks for: type 1 today, 2 this week, 3 this month
  program["shopbranch/statistics"] = {
    val orders = rows("captain_orders").filter { it.s("head_id") == uid }
    val sale = orders.sumOf { BigDecimal(it.s("pay_price")) }
    val today = LocalDate.now()
    val begin = when (s("type")) { "2" -> today.with(DayOfWeek.MONDAY); "3" -> today.withDayOfMonth(1); else -> today }.toString()
    val span = orders.filter { it.s("create_time").take(10) >= begin }
    val fans = team("2")
    obj("order_num" to orders.size, "sale_price" to money(sale), "commission" to money(orders.sumOf { BigDecimal(it.s("commission")) }),
        "sale_people" to orders.map { it.s("uid") }.distinct().size, "guest_unit_price" to money(if (orders.isEmpty()) BigDecimal.ZERO else sale.divide(BigDecimal(orders.size), 2, RoundingMode.HALF_UP)),
        "fans" to fans.size, "balance" to me.n("program_amount"),
        "no_settlement_commission" to money(orders.filter { it.s("order_status") in listOf("10", "2") }.sumOf { BigDecimal(it.s("commission")) }),
        "statistics_order_num" to span.size, "statistics_sale_price" to money(span.sumOf { BigDecimal(it.s("pay_price")) }),
        "statistics_commission" to money(span.sumOf { BigDecimal(it.s("commission")) }), "statistics_new_fans" to fans.count { it.s("createtime").take(10) >= begin },
        "statistics_active_fans" to fans.count { it.s("last_active_time").take(10) >= begin }, "statistics_begin_time" to begin, "statistics_end_time" to today.toString())
  }
  program["user/amount_log"] = { page(recent(mine("captain_flows").filter { f -> s("type").let { it.isEmpty() || it == "0" || it == f.s("type") } && f.s("create_time").replace("-", "").startsWith(s("date")) })) }

  table
}

/** Community items with the names their adapters read: project id and picture, the good shown. */
private fun Call.community(kind: String) = rows("community").filter { it.s("kind") == kind }.map { c ->
  c.deepCopy().apply {
    addProperty("project_id", c.s("id")); addProperty("project_name", c.s("title")); addProperty("img", c.list("pics").firstOrNull() ?: "")
    addProperty("project_img", c.list("pics").firstOrNull() ?: ""); addProperty("comment", c.s("content")); addProperty("duration", "")
    add("good_list", arr(rows("goods").filter { it.s("goods_id") == c.s("goods_id") }.map { it.deepCopy().apply { add("pics", arr(listOf(s("small_pic")))) } }))
    if (kind == "material") add("pics", arr(c.list("pics").map { obj("url" to it, "width" to 120, "height" to 120) }))
  }
}

private fun Call.brand(b: JsonObject, paged: Boolean): JsonObject = b.deepCopy().apply {
  // Brand lists give the coupon as a whole amount of yuan.
  val all = b.list("goods").map { good(it).deepCopy().apply { addProperty("coupon_price", n("coupon_price").toInt().toString()) } }
  add("goods_list", arr(if (paged) page(all) else all.take(3)))
  addProperty("item_count", all.size.toString())
  remove("goods")
}

