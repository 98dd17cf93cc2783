/*
 * Walks the captain features under Robolectric against the test server. The first test stamps the
 * current time on the seeded captain orders and flows, opens the captain centre and reaches each
 * feature through CaptainInfoActivity.tap, checking each screen and what the server stores. The
 * second test takes a member through the poster page, an SMS code and a map search to a captain
 * application. The third checks that a wrong pick-up code is refused. The private texts reads only
 * shown TextViews after advancing the main looper, so lists have been laid out.
 */
package com.cyvilor.taoke.module.personal.captain

import android.Manifest
import android.app.Activity
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.data.entity.captian.InviteListItem
import com.cyvilor.taoke.widget.UIBindInfoView
import com.cyvilor.taoke.widget.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CaptainJobTest : AppTest() {

  /**
   * Taps the named view of the centre with a finger, requires that the next started screen is cls,
   * and opens it from that intent.
   */
  private fun <T : Activity> CaptainInfoActivity.tap(name: String, cls: Class<T>): T {
    fingerTap(this, view(name))
    val next = nextStarted()!!
    assertEquals(cls.name, next.component!!.className)
    return open(cls, next)
  }

  /** The texts the screen shows, once its lists are laid out. */
  private fun texts(activity: Activity): List<String> {
    // Advancing the main looper by 20 ms runs the posted layout work before the views are read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    return views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
  }

  /** The centre, its orders and one order's details, a pick-up by code, performance, income flow, recommended users. */
  @Test
  fun centreOrdersPickUpPerformanceFlowRecommend() {
    // the order list and flow ask for this month's records
    val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    (server.rows("captain_orders") + server.rows("captain_flows")).forEach { it.addProperty("create_time", now) }
    signIn()
    val centre = open(CaptainInfoActivity::class.java)
    // An amount of 56.00 marks that the centre has loaded the user.
    waitFor("the centre") { centre.model.userInfo.get()!!.amount == "56.00" }

    val orders = centre.tap("tvOrder", CaptainOrderActivity::class.java)
    waitFor("the orders") { texts(orders).contains("C20261214001") }
    // The order row is the first view with the root id that takes clicks.
    fingerTap(orders, views(orders.window.decorView).first { it.id == id("root") && it.hasOnClickListeners() })
    val details = open(OrderDetailsActivity::class.java, nextStarted()!!)
    waitFor("the order's details") { details.view<TextView>("tvReceiver").text == "收货人：小李" }

    val code = centre.tap("tvPickGoodCode", PickUpCodeActivity::class.java)
    code.view<VerificationCodeView>("verCodeView").setText("123456")
    code.view<View>("tvPickUp").performClick()
    // peek leaves the intent in the queue, so nextStarted below still gets it.
    waitFor("the pick-up list to open") { shadowOf(app).peekNextStartedActivity() != null }
    val picked = open(PickUpListActivity::class.java, nextStarted()!!)
    waitFor("the picked-up order") { picked.data.map { it.orderNo } == listOf("C20261214001") }
    // The pick-up sets the first captain order's status to 3 on the server.
    assertEquals("3", server.rows("captain_orders")[0].get("order_status").asString)

    val performance = centre.tap("tvSalesScore", SalesPerformanceActivity::class.java)
    waitFor("the performance") { performance.view<TextView>("tvCumulativeSales").text == "¥59.00" }
    // today's span, its dates and sales
    assertEquals("${now.take(10)}~${now.take(10)} 59.00", "${performance.view<TextView>("tvTimeLimit").text} ${performance.view<TextView>("tvSales").text}")

    val flow = centre.tap("tvFlow", CaptainWithdrawFlowActivity::class.java)
    waitFor("the pending income") { texts(flow).any { it.contains("5.90") } }

    val recommend = centre.tap("tvRecommendList", RecommendUserActivity::class.java)
    waitFor("the recommended users") { recommend.data.filterIsInstance<InviteListItem>().size == 2 }
    // the divider shows under the first user, not under the last
    waitFor("the rows") { views(recommend.window.decorView).count { it.id == id("line") } == 2 }
    // Two users give two dividers: the first shown, the last gone.
    assertEquals(listOf(View.VISIBLE, View.GONE), views(recommend.window.decorView).filter { it.id == id("line") }.map { it.visibility })
  }

  /** A member applies from the captain poster page: SMS code, the place searched for and picked on the map screen, the address; the backend holds the application. */
  @Test
  fun memberAppliesToBeCaptain() {
    signIn("13800000002")
    // Location permissions and an enabled GPS provider are set before the map screen opens.
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    val poster = open(ApplyCaptainPosterActivity::class.java)
    // The WebView's last loaded URL, with the asset prefix removed, is an asset path whose page
    // must carry the 申请团长 title.
    val page = shadowOf(poster.view<WebView>("webView")).lastLoadedUrl.removePrefix("file:///android_asset/")
    assertTrue(app.assets.open(page).reader().readText().contains("<title>申请团长</title>"))
    poster.view<View>("tvApplyCaptain").performClick()
    val apply = open(ApplyCaptainActivity::class.java, nextStarted()!!)
    apply.view<View>("tvGetCode").performClick()
    waitFor("the SMS code") { server.smsCode("13800000002") != null }
    apply.view<UIBindInfoView>("bindName").inputView.setText("小王")
    apply.view<UIBindInfoView>("bindVerCode").inputView.setText(server.smsCode("13800000002"))
    fingerTap(apply, apply.view("conArea"))
    idle()
    // The area row starts the map screen for a result.
    val map = shadowOf(apply).nextStartedActivityForResult
    assertEquals(CaptainLocalActivity::class.java.name, map.intent.component!!.className)
    val local = open(CaptainLocalActivity::class.java, map.intent)
    // The search runs through the keyboard's search action, not a button.
    local.view<AutoCompleteTextView>("keyWord").run { setText("广场"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
    waitFor("the places found") { texts(local).contains("武林广场") }
    // The search runs through the keyboard's search action, not a button.
    generateSequence(views(local.window.decorView).first { it is TextView && it.text.toString() == "武林广场" }) { it.parent as? View }
        .first { it.hasOnClickListeners() }.performClick()
    local.view<View>("tvRightText").performClick()
    // The map screen's result code and intent are handed to the form here; only this brings the
    // picked place in.
    shadowOf(apply).receiveResult(map.intent, shadowOf(local).resultCode, shadowOf(local).resultIntent)
    apply.view<UIBindInfoView>("bindAddress").inputView.setText("3栋")
    apply.view<View>("tvCommit").performClick()
    waitFor("the application sent") { apply.isFinishing }
    assertEquals(true, ShadowToast.showedToast("申请已提交"))
    val me = server.rows("users").first { it.get("mobile").asString == "13800000002" }
    // The backend marks the member with is_program 1 and stores the picked place as the area.
    assertEquals("1" to "武林广场", me.get("is_program").asString to me.get("program_area").asString)
  }

  /** A wrong pick-up code: the backend refuses, the user reads why, no pick-up list opens. */
  @Test
  fun wrongPickUpCodeIsRefused() {
    signIn()
    val code = open(PickUpCodeActivity::class.java)
    // 000000 is refused with the 提货码无效 toast.
    code.view<VerificationCodeView>("verCodeView").setText("000000")
    code.view<View>("tvPickUp").performClick()
    waitFor("the refusal") { ShadowToast.showedToast("提货码无效") }
    // No screen may start after the refusal.
    assertEquals(null, nextStarted())
  }
}
