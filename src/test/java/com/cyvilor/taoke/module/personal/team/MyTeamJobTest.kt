package com.cyvilor.taoke.module.personal.team

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.widget.UITwoVerticalLabelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MyTeamJobTest : AppTest() {

  /** Team stats, then all members searched by keyword, then the month's commission ranking, then the direct members by their count, then the team's orders. */
  @Test
  fun statsThenMembersSearchedThenRanking() {
    signIn()
    // this month's orders; a member's (小王) on the Taobao tab beside the user's own
    server.rows("rebate_orders").forEach {
      it.addProperty("create_time", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
      if (it.get("uid").asString == "1002") it.addProperty("platform", "tb")
    }
    val team = open(MyTeamActivity::class.java)
    val total = team.view<UITwoVerticalLabelView>("vlvUserTotalCount")
    waitFor("team stats") { total.firstTextView.text == "3" }
    // 小王's rebate order of this week makes one member 有出单
    team.view<ViewPager>("viewPager").currentItem = 3
    idle()
    assertEquals("1", team.fragments[3].requireView().findViewById<TextView>(id("tvData")).text.toString())
    assertTrue("the chart and counts have room to show", team.view<ViewPager>("viewPager").height > 0)

    total.performClick()
    val members = open(MyTeamMemberActivity::class.java, nextStarted()!!)
    assertEquals("0", members.model.type)
    waitFor("all members") { members.model.memberAdapter.size == 3 }
    members.view<View>("inputLayout").performClick()
    members.view<EditText>("inputSearchPhone").run { setText("小李"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
    waitFor("the member found") { members.model.memberAdapter.map { it.mobile } == listOf("13800000003") }

    team.view<View>("tvRankList").performClick()
    val rank = open(MyTeamRankActivity::class.java, nextStarted()!!)
    waitFor("the ranking") { rank.model.getTeamRanks().map { it.nickName } == listOf("小李", "小王", "小赵") }
    // a count opens the members it counts: the direct ones
    val direct = team.view<UITwoVerticalLabelView>("vlvInvitedPartnerTotalCount")
    assertEquals("2", direct.firstTextView.text.toString())
    Thread.sleep(510) // the click aspect drops a second tap within 500 ms
    direct.performClick()
    val directMembers = open(MyTeamMemberActivity::class.java, nextStarted()!!)
    waitFor("the direct members") { directMembers.model.memberAdapter.map { it.mobile }.sorted() == listOf("13800000002", "13800000003") }

    team.view<View>("tvTeamOrder").performClick()
    val orders = open(MyTeamOrderActivity::class.java, nextStarted()!!)
    val all = orders.supportFragmentManager.fragments.filterIsInstance<MyTeamOrderChildFragment>().first { it.arguments!!.getString("state") == "0" }
    waitFor("the member's order only") { all.model.getOrders().map { it.orderId } == listOf("P20261210001") }
  }
}
