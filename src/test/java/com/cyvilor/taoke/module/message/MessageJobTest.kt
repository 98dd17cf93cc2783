package com.cyvilor.taoke.module.message

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageJobTest : AppTest() {

  private fun started(cls: Class<*>): Intent =
      generateSequence { nextStarted() }.first { it.component!!.className == cls.name }


  /** Home shows the unread badge; the centre sums up both kinds; each list shows its messages; read, the badge goes. */
  @Test
  fun badgeCentreAndBothListsShowTheUnreadMessages() {
    signIn()
    val main = open(MainActivity::class.java)
    waitFor("the unread badge") { main.view<View>("tvMessageStatue").visibility == View.VISIBLE }

    main.view<View>("ivMessage").performClick()
    val centre = open(MessageCenterActivity::class.java, started(MessageCenterActivity::class.java))
    waitFor("the centre's summary") { "您有1条新的系统消息" in centre.messageBulletin.texts() }
    assertEquals(true, "您有2条新的收益消息" in centre.messageIncome.texts())
    assertEquals(listOf("系统通知", "收益通知"), listOf(centre.messageBulletin, centre.messageIncome).map { it.findViewById<TextView>(id("tvTitle")).text.toString() })

    centre.messageBulletin.performClick()
    val system = open(SystemMessageActivity::class.java, started(SystemMessageActivity::class.java))
    waitFor("the system list") { "欢迎使用" in system.window.decorView.texts() }

    centre.messageIncome.performClick()
    val commission = open(CommissionMessageActivity::class.java, started(CommissionMessageActivity::class.java))
    waitFor("the commission list") { "您有一笔佣金 9.90 元到账" in commission.window.decorView.texts() }
    assertTrue(commission.window.decorView.texts().containsAll(listOf("订单号", "T20261201001", "佣金", "¥9.90"))) // the message's detail rows
    assertEquals(false, "欢迎使用" in commission.window.decorView.texts())
    commission.view<ViewPager>("viewPager").currentItem = 1 // U选佣金
    waitFor("the second commission list") { "您有一笔U选佣金 8.80 元到账" in commission.window.decorView.texts() }

    // back home (another tab, then home again): both kinds are read, the badge is gone
    val tabs = main.view<ViewGroup>("bottomLayout")
    tabs.getChildAt(3).performClick()
    tabs.getChildAt(0).performClick()
    waitFor("the badge to go") { main.view<View>("tvMessageStatue").visibility == View.GONE }
    // all read, a new start shows no badge either: the poll's "none" changes nothing, the badge starts gone
    val again = open(MainActivity::class.java)
    waitFor("the home categories") { "女装" in shownTexts(again.window.decorView) }
    assertEquals(View.GONE, again.view<View>("tvMessageStatue").visibility)
  }
}
