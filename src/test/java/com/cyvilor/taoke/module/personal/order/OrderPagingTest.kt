/*
 * Checks that the personal order list pages through the backend's orders: after sign-in, twelve
 * more rebate orders are added, the first load fills ten, one pull-up brings the rest, and a
 * further pull-up ends loading.
 */
package com.cyvilor.taoke.module.personal.order

import android.content.Intent
import com.cyvilor.taoke.AppTest
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order list comes ten at a time: a pull at its end appends the next page; an empty page ends it. */
@RunWith(RobolectricTestRunner::class)
class OrderPagingTest : AppTest() {

  @Test
  fun pullUpAppendsTheNextPageUntilAnEmptyOne() {
    signIn()
    (1..12).forEach { server.addRebateOrder("1001", "T2026$it", "10.00", "1.00") }
    val screen = open(CommonOrderActivity::class.java, Intent().putExtra("userType", "personal"))
    waitFor("the first page") { screen.model.orderList.size == 10 }

    val layout = screen.findViewById<SmartRefreshLayout>(id("refreshLayout"))
    pullUp(layout)
    // Thirteen after the second pull means the backend holds thirteen orders for this user: ten on
    // page one, three on page two.
    waitFor("the second page") { screen.model.orderList.size == 13 }
    pullUp(layout)
    // The end-of-data flag is a private field of the layout, so it is read by reflection.
    val noMoreData = SmartRefreshLayout::class.java.getDeclaredField("noMoreData").apply { isAccessible = true }
    waitFor("the end of the orders") { noMoreData.getBoolean(layout) }
    // The empty third page appends nothing, so the count stays at thirteen.
    assertEquals(13, screen.model.orderList.size)
  }
}
