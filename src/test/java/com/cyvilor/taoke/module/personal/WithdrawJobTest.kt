package com.cyvilor.taoke.module.personal

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.personal.captain.CaptainInfoActivity
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.utilities.maskString
import com.cyvilor.taoke.widget.UIBindInfoView
import com.ellenia.cyvilor.module.common.IosStyleDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawJobTest : AppTest() {

  private fun field(activity: android.app.Activity, name: String) = activity.view<UIBindInfoView>(name).inputView

  /** A captain without a card is sent to bind one; the card bound with an SMS code, a withdrawal from the captain's balance to it, then its record and details. */
  @Test
  fun bindCardWithdrawThenRecordAndDetails() {
    server.rows("users")[0].remove("bankInfo")
    signIn()
    val centre = open(CaptainInfoActivity::class.java)
    centre.view<View>("tvWithdrawal").performClick()
    idle()
    val ask = centre.supportFragmentManager.fragments.filterIsInstance<IosStyleDialogFragment>().single().requireView()
    assertEquals("去绑定", ask.findViewById<TextView>(id("tvPositive")).text.toString())
    ask.findViewById<View>(id("tvPositive")).performClick()
    val bind = open(BindBankInfoActivity::class.java, nextStarted()!!.also { assertEquals(BindBankInfoActivity::class.java.name, it.component!!.className) })
    bind.view<View>("tvGetCode").performClick()
    waitFor("the SMS code") { server.smsCode("13800000001") != null }
    field(bind, "bindCardNumber").run { setText("6222020000000002"); requestFocus() }
    field(bind, "bindIDCard").requestFocus()
    waitFor("the bank's name") { field(bind, "bindBankName").text.isNotEmpty() }
    field(bind, "bindName").setText("张三")
    field(bind, "bindIDCard").setText("110101199001011234")
    field(bind, "bindGetCode").setText(server.smsCode("13800000001"))
    bind.view<View>("btnBindBank").performClick()
    waitFor("the card bound") { bind.isFinishing }
    assertEquals("6222020000000002", UserRepository.getInstance().getCurrentUser().getBankInfo()[0]!!.getBankCardId())
    // signing in again keeps the one card
    signIn()
    assertEquals(listOf("6222020000000002"), UserRepository.getInstance().getCurrentUser().getBankInfo().map { it!!.getBankCardId() })

    centre.view<View>("tvWithdrawal").performClick()
    val withdraw = open(WithdrawActivity::class.java, nextStarted()!!)
    waitFor("the captain's balance") { withdraw.model.withdrawableAmount.get() == 56.0 }
    // a lone point is no amount: it stays out and 确认提现 stays off
    withdraw.bindWithdraw.inputView.setText(".")
    assertEquals("" to false, withdraw.bindWithdraw.inputView.text.toString() to withdraw.tvSubmit.isEnabled)
    // deleting the digit before a point is refused too: the field stays as it was, never "."
    withdraw.bindWithdraw.inputView.run { setText("5."); text.delete(0, 1) }
    assertEquals("5.", withdraw.bindWithdraw.inputView.text.toString())
    withdraw.bindWithdraw.inputView.setText("20")
    withdraw.tvSubmit.performClick()
    waitFor("the request sent") { withdraw.isFinishing }
    assertTrue(ShadowToast.showedToast("提现申请已提交"))
    val me = server.rows("users")[0]
    assertEquals("36.00", me.get("program_amount").asString)
    val cash = server.rows("cash").single()
    assertEquals("6222020000000002" to "3", cash.get("bank_card_id").asString to cash.get("type").asString)

    val records = open(WithdrawRecordActivity::class.java)
    lateinit var row: TextView
    waitFor("the record") {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      views(records.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.contains("20.00") }?.also { row = it } != null
    }
    generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    val details = open(WithdrawDetailsActivity::class.java, nextStarted()!!)
    assertTrue(views(details.window.decorView).any { it is TextView && it.text.toString() == "20.00" })
    assertTrue(texts(details.window.decorView).containsAll(listOf("提现日期", "提现银行卡", "提现金额", "提现状态")))
  }

  /** More than the balance (or a reward not earned): the backend refuses, the user reads why, the screen stays and nothing is recorded. */
  @Test
  fun withdrawOverTheBalanceIsRefused() {
    signIn()
    val withdraw = open(WithdrawActivity::class.java, Intent().putExtra("withdrawType", WithdrawActivity.TYPE_CAPTION_AMOUNT))
    waitFor("the balance") { withdraw.model.withdrawableAmount.get() > 0 }
    val cashBefore = server.rows("cash").size
    withdraw.bindWithdraw.inputView.setText("100000")
    withdraw.tvSubmit.performClick()
    waitFor("the refusal") { ShadowToast.showedToast("余额不足") }
    assertFalse(withdraw.isFinishing)
    assertEquals(cashBefore, server.rows("cash").size)

    // a VIP reward never earned can't be drawn from the member's balance
    ShadowToast.reset()
    val vip = open(WithdrawActivity::class.java, Intent().putExtra("withdrawType", WithdrawActivity.TYPE_VIP_REWARD))
    vip.bindWithdraw.inputView.setText("20")
    vip.tvSubmit.performClick()
    waitFor("the refusal") { ShadowToast.showedToast("余额不足") }
    assertEquals(0.0, vip.model.withdrawableAmount.get(), 0.0)
    assertEquals("128.50" to cashBefore, server.rows("users")[0].get("amount").asString to server.rows("cash").size)
  }

  /** The delivery address shows all but its last 8 characters, which are starred. */
  @Test
  fun addressMaskStarsTheLastEightCharacters() {
    val address = "浙江省杭州市西湖区文三路幸福小区3栋2单元"
    assertEquals(address.dropLast(8) + "********", maskString(address.length - 8, address.length, address))
  }
}
