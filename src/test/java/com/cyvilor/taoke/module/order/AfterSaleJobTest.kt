/*
 * Runs after-sale flows for a self-run order against the test server under Robolectric. paidOrder
 * creates and pays the order through the order API before any screen opens. The tests then drive
 * the order detail, the receipt confirmation and the refund form, reading results from screens,
 * their models and the server's rows. smsCodeFrom waits for a fresh SMS code on the server, and
 * refundForm fills the goods state and reason. The second test checks that an over-large amount is
 * cut and that a refund without a voucher is refused.
 */
package com.cyvilor.taoke.module.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.personal.delivery.ApplyReturnCodeDialog
import com.cyvilor.taoke.module.personal.delivery.DeliveryActivity
import com.cyvilor.taoke.module.personal.order.LogisticsActivity
import com.cyvilor.taoke.widget.UISearchBar
import com.cyvilor.taoke.widget.UISettingView
import com.google.gson.JsonParser
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A paid self-run order: detail, confirm receipt, a refund with a voucher, the after-sale detail. */
@RunWith(RobolectricTestRunner::class)
class AfterSaleJobTest : AppTest() {

  /**
   * The account both tests sign in with; smsCodeFrom reads its codes from the server.
   */
  private val mobile = "13800000001"

  /** A tap through the click aspect, which drops a second tap within 500 ms as a double tap. */
  private fun tap(v: View) {
    // 510 ms clears the 500 ms window by 10 ms, so a tap soon after another click still counts.
    Thread.sleep(510)
    v.performClick()
  }

  /** A self-run order, paid through the provider's notice. */
  private fun paidOrder(): String {
    val orders = a_2.a(b_2::class.java).a(OrderGoodsApi::class.java)
    val data = listOf(mapOf("full_name" to "张三", "mobile" to "13900000001", "province_text" to "浙江省", "city_text" to "杭州市",
        "area_text" to "西湖区", "address" to "文三路 100 号", "replace_uid" to "",
        "cargo_list" to listOf(mapOf("offerId" to "sf2", "specId" to "sf2-a", "quantity" to "1"))))
    // The preview gives the total that createOrder is sent with, so the order carries the amount
    // the server computes itself.
    val total = orders.getOrderPreview(NetworkServiceProvider.buildRequest("order_data" to data)).blockingFirst().data.totalAmount
    val id = orders.createOrder(NetworkServiceProvider.buildRequest("order_data" to data, "pay_way" to 1, "total_amount" to total))
        .blockingFirst().data.orderId
    server.markPaid(id)
    return id
  }

  private fun smsCodeFrom(getCode: View): String {
    // The code held before the request is kept so that a code left from an earlier step, such as
    // the receipt confirmation before the refund, is never taken as the new one.
    val before = server.smsCode(mobile)
    getCode.performClick()
    waitFor("SMS code") { server.smsCode(mobile).let { it != null && it != before } }
    return server.smsCode(mobile)!!
  }

  /** The refund form opened from the order detail: goods received, the reason that asks for a voucher. */
  private fun refundForm(detail: DeliveryActivity): Pair<ApplySaleOutActivity, ApplySaleOutModel> {
    assertEquals(View.VISIBLE, detail.view<View>("tvApplyReturn").visibility)
    detail.view<View>("tvApplyReturn").performClick()
    val apply = open(ApplySaleOutActivity::class.java, nextStarted()!!)
    // The form's model is fetched for the same activity, so its LiveData can be checked directly.
    val form = ActivityModelInitializer(apply)()
    waitFor("order in the form") { form.orderDetail.value != null }

    // the form's rows are tapped where they show: whether the goods came, then the reason
    fingerTap(apply, apply.view("acceptGood"))
    // In the dialog opened by the goods row, the content's first child holds the bar, and its
    // third child is the choice taken.
    val bar = (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
    bar.getChildAt(2).performClick()
    // The reasons load only after the goods choice; two options are expected before the reason row
    // is tapped.
    waitFor("reasons") { form.returnReasonOptions.size == 2 }
    fingerTap(apply, apply.view("reason"))
    val reasons = (apply.supportFragmentManager.findFragmentByTag(ReturnReasonDialog::class.java.simpleName) as ReturnReasonDialog)
        .requireView().findViewById<RecyclerView>(id("recyclerView"))
    // The second reason row is picked; the check below confirms it is 商品质量问题.
    reasons.getChildAt(1).performClick()
    idle()
    assertEquals("商品质量问题", form.selectedReturnReason.value!!.name)
    return apply to form
  }

  @Test
  fun confirmReceiptThenRefundWithVoucher() {
    signIn(mobile)
    val orderId = paidOrder()
    // Built with a kept controller rather than open, so the same detail can be paused and resumed
    // later.
    val screen = Robolectric.buildActivity(DeliveryActivity::class.java, Intent(app, DeliveryActivity::class.java).putExtra("order_ID", orderId)).setup()
    val detail = screen.get()
    waitFor("order detail") { detail.view<View>("tvSureReceive").visibility == View.VISIBLE }
    assertTrue(shownTexts(detail.window.decorView).containsAll(listOf("确认收货", "申请退货")))

    var traces = 0
    // LiveData hands an observer its current value if one is set, so each load of the bill number
    // counts once and 2 marks the reload after the receipt.
    detail.model.billNo.observeForever { traces++ }
    detail.view<View>("tvSureReceive").performClick()
    val confirm = open(ConfirmReceivedActivity::class.java, nextStarted()!!)
    confirm.view<UISearchBar>("tvCode").inputText = smsCodeFrom(confirm.view("tvGetCode"))
    confirm.view<View>("tvConfirm").performClick()
    waitFor("receipt confirmed") { confirm.isFinishing }
    // the detail reloads at the receipt, its trace's one step listed once
    waitFor("the trace reloaded") { traces == 2 }
    // After both loads the steps list holds one entry, not one per load.
    assertEquals(1, detail.model.logisticsSteps.size)

    val (apply, form) = refundForm(detail)
    apply.view<EditText>("etPrice").setText("50")
    apply.dataBinding.editThird.setText("洗后起球")

    // The voucher comes from the picker the form opens.
    val picture = File(app.cacheDir, "voucher.png")
    // A real 40 by 40 PNG in the cache, so the Uri returned as the pick points at a file.
    picture.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    val pictures = apply.dataBinding.recyclerView
    pictures.getChildAt(0).findViewById<View>(id("ivAddImage")).performClick()
    idle()
    val pick = shadowOf(apply).nextStartedActivityForResult.intent
    assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
    // The file is handed back as the result of the GET_CONTENT request, which puts one Uri in the
    // form.
    shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    idle()
    assertEquals(1, form.voucherUris.size)

    // Robolectric reports permissions as denied until granted, so both storage permissions are
    // granted before the submit.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    apply.dataBinding.editFirst.setText(smsCodeFrom(apply.dataBinding.getCodeView))
    // tap rather than performClick, since the code button was clicked just before.
    tap(apply.view("btnSubmit"))
    waitFor("refund created") { apply.isFinishing }
    // back on the detail, 售后详情 stands in place of 申请退货
    screen.pause().resume()
    waitFor("the after-sale button") { detail.view<View>("tvSaleOutDetail").visibility == View.VISIBLE }
    // INVISIBLE, not GONE: the apply button keeps its place.
    assertEquals(View.INVISIBLE, detail.view<View>("tvApplyReturn").visibility)

    // This screen takes the order as "order_id", while the detail takes "order_ID".
    val afterSale = open(SaleOutDetailActivity::class.java, Intent().putExtra("order_id", orderId))
    waitFor("after-sale detail") { afterSale.model.detailLiveData.value != null }
    assertEquals("商品质量问题", afterSale.view<UISettingView>("reason").findViewById<TextView>(id("tvRightText")).text.toString())
    assertEquals("50.00", afterSale.model.detailLiveData.value!!.refundPrice)
    assertEquals(View.VISIBLE, afterSale.view<View>("llImage").visibility)

    // the goods go back: the order takes the courier and bill, then shows the bill and the return's logistics
    val back = open(DeliveryActivity::class.java, Intent().putExtra("order_ID", orderId))
    // Both the panel and the courier list are awaited, since companies[0] is read next.
    waitFor("the return panel") { back.view<View>("conReturnID").visibility == View.VISIBLE && back.model.companies.isNotEmpty() }
    assertFalse(back.view<View>("tvLogisticDetail").isShown)
    back.model.selectedCompany.value = back.model.companies[0]
    back.view<EditText>("etLogicId").setText("SF1001")
    back.view<View>("tvApplyLogic").performClick()
    idle()
    (back.supportFragmentManager.findFragmentByTag(ApplyReturnCodeDialog::class.java.simpleName) as ApplyReturnCodeDialog).requireView().findViewById<View>(id("tvSure")).performClick()
    waitFor("the bill sent") { ShadowToast.showedToast("上传回退单号成功") }
    val sent = open(DeliveryActivity::class.java, Intent().putExtra("order_ID", orderId))
    waitFor("the bill shown") { sent.view<View>("conHadReturn").visibility == View.VISIBLE }
    assertTrue(sent.view<View>("tvLogisticDetail").isShown && !sent.view<View>("tvApplyLogic").isShown)
    // Three steps go into the refund's row on the server, so the logistics screen has a first, a
    // middle and a last step.
    server.rows("orders").first { it["order_id"].asString == orderId }.getAsJsonObject("refund")
        .add("traces", JsonParser.parseString("""[{"AcceptStation":"已揽收"},{"AcceptStation":"运输中"},{"AcceptStation":"已签收"}]"""))
    sent.view<View>("tvLogisticDetail").performClick()
    val trace = open(LogisticsActivity::class.java, nextStarted()!!)
    waitFor("the return's logistics") { trace.window.decorView.texts().any { it.contains("顺丰速运") } }
    // the trace's 更多 switches to its first and last steps
    views(trace.window.decorView).filterIsInstance<TextView>().first { it.text == "更多" && it.isShown }.performClick()
    // Of 已揽收, 运输中 and 已签收, the middle one must vanish and the last must stay shown.
    waitFor("the first and last steps") { shownTexts(trace.window.decorView).let { "已签收" in it && "运输中" !in it } }
  }

  @Test
  fun amountCutToThePriceAndVoucherDemanded() {
    signIn(mobile)
    val detail = open(DeliveryActivity::class.java, Intent().putExtra("order_ID", paidOrder()))
    waitFor("order detail") { detail.view<View>("tvApplyReturn").visibility == View.VISIBLE }
    val (apply, form) = refundForm(detail)
    // a lone point is no amount yet, and the form takes it
    apply.view<EditText>("etPrice").setText(".")
    apply.view<EditText>("etPrice").setText("500")
    // 500 is over what the order allows, so the form cuts it to 88.0; the "." set before leaves
    // nothing behind.
    assertEquals("88.0", form.refundPrice.value)

    apply.dataBinding.editFirst.setText(smsCodeFrom(apply.dataBinding.getCodeView))
    tap(apply.view("btnSubmit"))
    idle()
    // No voucher was added, so the submit stops at this toast and the form stays open.
    assertEquals("请上传凭证", ShadowToast.getTextOfLatestToast())
    assertFalse(apply.isFinishing)
  }
}
