package com.cyvilor.taoke.module.personal.order

import android.content.Intent
import com.cyvilor.taoke.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CommonOrderJobTest : AppTest() {

  /** My orders per platform and status, then the team's: each tab reloads the list from the backend. */
  @Test
  fun personalAndTeamOrdersFilterByPlatformAndStatus() {
    // the screen asks for the last month: the seed's orders are dated today
    server.rows("rebate_orders").forEach { it.addProperty("create_time", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())) }
    signIn()
    val screen = open(CommonOrderActivity::class.java, Intent().putExtra("userType", "personal"))
    fun shown() = screen.model.orderList.map { it.orderId }
    waitFor("my taobao orders") { shown() == listOf("T20261201001") }

    screen.tabLayoutPlat.getTabAt(2)!!.view.performClick() // 京东
    waitFor("my jd orders") { shown() == listOf("J20261205001") }
    screen.tabOrderStatus.getTabAt(1)!!.view.performClick() // 已付款
    waitFor("no paid jd order") { shown().isEmpty() }

    screen.tabLayout.getChildAt(1).performClick() // 团队订单
    screen.tabLayoutPlat.getTabAt(1)!!.view.performClick() // 拼多多
    waitFor("the team's paid pdd orders") { shown() == listOf("P20261210001") }
  }
}
