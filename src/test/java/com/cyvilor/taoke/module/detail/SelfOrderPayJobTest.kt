package com.cyvilor.taoke.module.detail

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.data.entity.good.ReceiverChild
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.dialog.DialogSelectorPayWay
import com.cyvilor.taoke.module.personal.team.MyTeamOrderActivity
import com.cyvilor.taoke.module.receiver.HistoryReceiverActivity
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Order a self-run good to an address from the address book, pay by Alipay, wait for the payment. */
@RunWith(RobolectricTestRunner::class)
class SelfOrderPayJobTest : AppTest() {

  /** A tap through the click aspect, which drops a second tap within 500 ms as a double tap. */
  private fun tap(v: View) {
    Thread.sleep(510)
    v.performClick()
  }

  @Test
  fun orderToHistoryAddressAndPay() {
    signIn()
    // What the buy sheet hands on: the good's detail and the specs with a count above zero.
    val detail = a_2.a(b_2::class.java).a(OrderGoodsApi::class.java)
        .getAliGoodDetail(NetworkServiceProvider.buildRequest("goods_id" to "sf1", "goods_type" to 5)).blockingFirst().data
    val spec = detail.skuInfos[0].child[0].apply { observableCount.set(2) }
    ActivityNavigator.openProductionOrder(ReceiverChild(detail, mutableListOf(spec)), "-1")
    val form = open(ProductionOrderActivity::class.java, nextStarted()!!)
    // the first finger on 所在地区 (scrolled into sight) opens the city picker, not the keyboard
    val area = form.view<View>("bindProvince").findViewById<View>(id("etInput")).apply { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
    fingerTap(form, area)
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    ShadowAlertDialog.getLatestAlertDialog().cancel()

    form.view<View>("ivHistory").performClick()
    idle()
    val pick = nextStarted()!!
    assertEquals(HistoryReceiverActivity::class.java.name, pick.component!!.className)
    val book = open(HistoryReceiverActivity::class.java, pick)
    val list = book.view<RecyclerView>("recyclerView")
    waitFor("address list") { list.childCount == 1 }
    list.getChildAt(0).performClick()
    val picked = shadowOf(book)
    assertTrue(book.isFinishing)
    shadowOf(form).receiveResult(pick, picked.resultCode, picked.resultIntent)
    assertEquals("张三", form.model.receiverName.get())
    assertEquals("浙江省 杭州市 西湖区", form.model.remark.get())

    form.view<View>("tvSubmitOrder").performClick()
    waitFor("preview") { shadowOf(app).peekNextStartedActivity()?.component?.className == PreviewOrderActivity::class.java.name }
    val preview = open(PreviewOrderActivity::class.java, nextStarted()!!)
    assertEquals("408.00", preview.model.previewOrder.get()!!.totalAmount)
    preview.view<RecyclerView>("recyclerView").run { scrollToPosition(adapter!!.itemCount - 1) }
    idle()
    assertTrue("¥408.00" in texts(preview.view<View>("setSettlement"))) // 合计: the order's amount, goods and carriage

    val tag = DialogSelectorPayWay::class.java.simpleName
    preview.view<View>("tvBuyTip").performClick()
    idle()
    tap((preview.supportFragmentManager.findFragmentByTag(tag) as DialogSelectorPayWay).closeButton) // its close button closes the pay sheet
    idle()
    assertNull(preview.supportFragmentManager.findFragmentByTag(tag))
    preview.view<View>("tvBuyTip").performClick()
    idle()
    val payWay = preview.supportFragmentManager.findFragmentByTag(tag) as DialogSelectorPayWay
    tap(payWay.zfbButton)
    tap(payWay.sureButton)
    waitFor("pay result page") { shadowOf(app).peekNextStartedActivity()?.component?.className == QueryPayResultActivity::class.java.name }
    val payOrder = preview.model.payOrder.get()!!
    assertEquals(1, payOrder.payWay)

    // The payment stand-in never pays: the result page waits until the provider's notice marks the order paid.
    val result = open(QueryPayResultActivity::class.java, nextStarted()!!)
    idle()
    assertFalse(result.isFinishing)
    server.markPaid(payOrder.orderId)
    waitFor("paid") { result.isFinishing }
    val orders = generateSequence { nextStarted() }.last()
    assertEquals(MyTeamOrderActivity::class.java.name, orders.component!!.className)
    assertEquals(3, orders.getIntExtra("select_position", -1))
  }

  @Test
  fun addressRecognisedFromPastedText() {
    signIn()
    val book = open(HistoryReceiverActivity::class.java)
    book.view<EditText>("etAutoString").setText("李四 13912345678 江苏省南京市鼓楼区中山路 1 号")
    book.view<View>("tvAuto").performClick()
    waitFor("recognised address") { book.isFinishing }
    val receiver = JSONObject(shadowOf(book).resultIntent.getStringExtra("receiver")!!)
    assertEquals("13912345678", receiver.getString("mobile"))
    assertEquals("李四", receiver.getString("full_name"))
  }
}
