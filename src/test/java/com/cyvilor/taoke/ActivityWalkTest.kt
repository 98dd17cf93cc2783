/*
 * Opens every activity the app's manifest declares, after signing in, with the extras its callers
 * would send. The test fails with the names of all activities whose launch threw. Extras are keyed
 * by class name without the com.cyvilor.taoke.module. prefix. An activity with no entry gets an
 * empty intent.
 */
package com.cyvilor.taoke

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.cyvilor.taoke.module.common.ui.PreviewPhotoActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityWalkTest : AppTest() {

  // the extras each activity's callers put in its intent (ActivityNavigator, SplashZoneSubscriber, BrandShopAdapter …)
  private val good = """{"offer_id":"tb1","title":"t","img_url":"","sale_price":"99.00","original_price":"129.00","home_pics":[],"attributes":[],"sku_infos":[],"sku_info_attributes":[]}"""
  /**
   * child is spliced as JSON into the childs arrays of both production-order extras. Its
   * observableCount holds mValue 1, nested the way the JSON shows it.
   */
  private val child = """{"offer_id":"tb1","sale_price":"99.00","original_price":"129.00","spec_id":"1","sku_id":"1","amount_on_sale":"9","gift_u_integral":"0","gift_u_coupon":"0","observableCount":{"mValue":1}}"""
  /**
   * Values are only String, Int, Boolean or ArrayList, the four kinds the when below puts into the
   * intent. A value of any other type would be skipped without error.
   */
  private val extras = mapOf(
      "common.ui.ScrollImageViewActivity" to mapOf("assets_res_id" to "file:///android_asset/www/buy_tutorial/index.html", "title" to "新手教程"),
      "common.ui.PreviewPhotoActivity" to mapOf(PreviewPhotoActivity.ALBUM_LIST to arrayListOf("http://localhost/a.png"),
          PreviewPhotoActivity.POSITION to 0, PreviewPhotoActivity.TYPE_LOAD to PreviewPhotoActivity.TYPE_NETWORK),
      "common.ui.WebviewActivity" to mapOf("title" to "t", "url" to "http://localhost/h5", "item_param" to "id",
          "route_args_string_active_type" to "", "route_args_array_intercept_rules" to "[]"),
      "common.ui.NativeWebViewActivity" to mapOf("title" to "t", "url" to "http://localhost/h5"),
      "guide.AdActivity" to mapOf("section" to """{"tag_id":"t1","title":"今日爆款","img":"http://localhost/s1.png","jump_type":"3"}"""),
      "brand.BrandShopGoodActivity" to mapOf("aid" to "b1"),
      "detail.GoodDetailActivity" to mapOf("id" to "tb1", "platform" to 1, "selectedID" to "-1"),
      "detail.ShareGoodActivity" to mapOf("id" to "tb1", "platform" to 1),
      "detail.ProductionOrderActivity" to mapOf("receiver" to """{"goodDetail":$good,"childs":[$child]}""", "selectedId" to "-1"),
      "detail.VipInterestsProductionOrderActivity" to mapOf("vipInterests" to """{"goodId":"vip1","quantity":1,"childs":[$child],"selectedId":"-1"}"""),
      "order.SaleOutDetailActivity" to mapOf("order_id" to "C20261214001"),
      "personal.WithdrawActivity" to mapOf("withdrawType" to 1),
      "personal.WithdrawRecordActivity" to mapOf("withdrawRecordType" to 1),
      "personal.WithdrawDetailsActivity" to mapOf("memberWithdraw" to """{"price":"20.00","bank_card_id":"6222020000000001","status_str":"已到账","remark":"","createtime":"2026-12-13"}"""),
      "personal.order.CommonOrderActivity" to mapOf("userType" to "personal"),
      "personal.team.MyTeamMemberActivity" to mapOf("type_search" to "1"),
      "personal.team.MyTeamOrderActivity" to mapOf("team_order" to false, "select_position" to 0),
      "personal.captain.OrderDetailsActivity" to mapOf("orderNum" to "C20261214001"),
      "personal.captain.LogisticsInfoActivity" to mapOf("orderNum" to "C20261214001"),
      "personal.captain.PickUpListActivity" to mapOf("orderList" to """["C20261214001"]"""),
      "search.SearchListActivity" to mapOf("keyword" to "连衣裙", "platform" to 2)
  )

  @Test
  fun everyActivityOfTheManifestOpens() {
    signIn()
    // GET_ACTIVITIES is what fills activities. The !! fails at once if the package info comes back
    // without them.
    val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
    val failed = declared.mapNotNull { info ->
      val intent = Intent()
      // removePrefix leaves names outside that package whole, so such names find no entry and open
      // with no extras.
      extras[info.name.removePrefix("com.cyvilor.taoke.module.")]?.forEach { (k, v) ->
        when (v) { is String -> intent.putExtra(k, v); is Int -> intent.putExtra(k, v); is Boolean -> intent.putExtra(k, v)
          is ArrayList<*> -> intent.putStringArrayListExtra(k, ArrayList(v.map { "$it" })) }
      }
      // runCatching keeps one failing activity from stopping the walk, and each failure is kept as
      // a pair of name and exception. A declared name that is not an Activity also fails here, in
      // asSubclass.
      runCatching { open(Class.forName(info.name).asSubclass(Activity::class.java), intent) }.exceptionOrNull()?.let { info.name to it }
    }
    // Every failing name goes into the message, but only the first exception becomes the cause.
    if (failed.isNotEmpty()) throw AssertionError("did not open: " + failed.map { it.first }, failed[0].second)
  }
}
