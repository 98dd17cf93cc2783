package com.cyvilor.taoke.module.personal

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.personal.order.CommonOrderActivity
import com.cyvilor.taoke.module.personal.team.MyTeamActivity
import androidx.core.widget.NestedScrollView
import io.github.evnevan.pineapple.MiddlewareView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The personal centre tab shows the user's data, the VIP card and the estimated earnings the backend gives; the head picture changes. */
@RunWith(RobolectricTestRunner::class)
class PersonalJobTest : AppTest() {

  /** A finger tap at the centre of [name] on Mine, its scroll view first scrolled so that the view is on the display. */
  private fun tap(main: Activity, name: String) {
    val v = main.view<View>(name)
    val scroll = main.view<NestedScrollView>("nestedScrollView")
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val box = IntArray(2).also { scroll.getLocationInWindow(it) }
    val below = at[1] + v.height - (box[1] + scroll.height)
    if (below > 0 && generateSequence(v.parent) { it.parent }.any { it === scroll }) { scroll.scrollBy(0, below); idle() }
    fingerTap(main, v)
  }

  @Test
  fun personalTabShowsUserVipCardAndEarnings() {
    server.addRebateOrder("1001", "T-today", "50.00", "4.50")
    signIn("13800000001")
    val main = open(MainActivity::class.java)
    main.view<ViewGroup>("bottomLayout").getChildAt(4).performClick()

    val name = { main.view<TextView>("tvName").text.toString() }
    waitFor("the user's data") { name() == "演示团长" && main.view<TextView>("tvUIntegral").text.toString() == "U品积分: 320" }
    assertEquals("邀请码：BEE01001", main.view<TextView>("tvInvitationCode").text.toString())
    assertEquals(View.VISIBLE, main.view<View>("groupVip").visibility)
    // the seed's user has no Taobao red packet to show (tlj_show false)
    assertTrue(shownTexts(main.window.decorView).none { it.startsWith("淘宝红包") })
    assertEquals("升级大掌柜享更多特权", main.view<TextView>("tvUpgradeText").text.toString())
    assertTrue(main.view<TextView>("tvIncome1").text.toString().endsWith("4.50"))
    assertTrue(main.view<TextView>("tvProbably").text.toString().toDouble() >= 4.5)

    // the VIP rewards reload each time the tab is shown again
    main.view<ViewGroup>("bottomLayout").getChildAt(0).performClick()
    main.view<ViewGroup>("bottomLayout").getChildAt(4).performClick()
    waitFor("the VIP rewards") { main.view<TextView>("tvDirectorRewardExp").text.toString() == "总监分红" }
    assertEquals("3%", main.view<TextView>("tvSeniorDivisionReward").text.toString())

    // the head picture: tapped, a picture picked, uploaded and shown
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    main.view<View>("imgHead").performClick()
    pickPicture(main)
    val head = main.view<MiddlewareView>("imgHead")
    waitFor("the new head") { head.imageUri?.toString()?.contains("avatar-") == true }
    assertEquals(head.imageUri.toString(), server.rows("users")[0].get("photo").asString)
    assertTrue("the head picture has room to show", head.width > 1 && head.height > 1)

    // a finger on 设置, 我的团队 and 我的订单 opens each one's screen
    listOf("ivSetting" to SettingActivity::class.java, "tvMyTeam" to MyTeamActivity::class.java, "tvMyOrder" to CommonOrderActivity::class.java).forEach { (name, screen) ->
      while (nextStarted() != null) Unit
      tap(main, name)
      assertEquals(name, screen.name, nextStarted()?.component?.className)
    }
  }
}
