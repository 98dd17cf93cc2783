package com.cyvilor.taoke.module.vip

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.detail.GoodDetailActivity
import com.cyvilor.taoke.module.vlayout.VipMemberOpenTypeFriendListClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The VIP tab shows the member's status and the rights goods; paying for a friend picks the friend, then the gift. */
@RunWith(RobolectricTestRunner::class)
class VipJobTest : AppTest() {

  /** A tap through the click aspect, which drops a second tap within 500 ms as a double tap. */
  private fun tap(v: View) {
    Thread.sleep(510)
    v.performClick()
  }


  /** Opens MainActivity on its VIP tab. */
  private fun vipTab(): VipFragment {
    val main = open(MainActivity::class.java)
    main.bottomLayout.getChildAt(2).performClick()
    idle()
    return main.supportFragmentManager.fragments.filterIsInstance<VipFragment>().single()
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, as the start command's: the rights stand below the card
  fun vipTabThenPayForAFriend() {
    signIn()
    val vip = vipTab()
    waitFor("status and rights goods") { vip.model.userInfo.get() != null && vip.model.rightGoods.isNotEmpty() }
    val list = vip.requireView().findViewById<RecyclerView>(id("recyclerView"))
    waitFor("the member's grade and shares") { "v1" in texts(list) }
    list.scrollToPosition(list.adapter!!.itemCount - 1)
    waitFor("rights goods shown") { "掌柜礼包 精选好物" in texts(list) }
    tap(views(list).first { it.id == id("tvMore") && it.isShown }) // 更多: the group's goods
    assertEquals(1, nextStarted()!!.getIntExtra("tag_id", 0))
    assertTrue(vip.shows("升级为大掌柜，解锁更多权益！"))
    list.scrollToPosition(0)
    idle()
    assertTrue(views(list).none { it.isShown && it.id in listOf(id("tvCommonPrompt"), id("tvPeopleCountBigKeeper")) }) // only its own group: the others' views stay hidden
    // 去升级 scrolls the list to the rights (their second good listens for it)
    tap(views(list).first { it.id == id("tvUpgradeKeeper") && it.isShown })
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    assertTrue(list.computeVerticalScrollOffset() > 0)

    Thread.sleep(510)
    VipMemberOpenTypeFriendListClick.onClick(list)
    val friends = open(FriendListActivity::class.java, nextStarted()!!)
    val rows = friends.view<RecyclerView>("recyclerView")
    waitFor("friends") { rows.childCount > 0 && "小王" in texts(rows) }
    friends.view<EditText>("inputSearchPhone").run { setText("13800000003"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
    waitFor("the friend of that phone") { "小王" !in texts(rows) && "小李" in texts(rows) }
    views(rows).first { it is TextView && it.text == "小李" }.let { row -> tap(rows.findContainingItemView(row)!!) }

    val pay = open(FriendPayActivity::class.java, nextStarted()!!)
    assertEquals(1003, pay.intent.getIntExtra("selectedId", 0))
    waitFor("gifts") { pay.goodsList.isNotEmpty() }
    tap(pay.findViewById<RecyclerView>(id("rvVipList")).getChildAt(0))
    assertEquals("支付399.00元成为会员", pay.tvConfirmPay.text.toString())
    pay.tvConfirmPay.performClick()
    val detail = nextStarted()!!
    assertEquals(GoodDetailActivity::class.java.name, detail.component!!.className)
    assertEquals("vip1", detail.getStringExtra("id"))
    assertEquals("1003", detail.getStringExtra("selectedID"))
  }

  /** A 大掌柜 (vip_user_type 3) sees its group with the bonus-pool shares, and no upgrade to 大掌柜. */
  @Test
  fun bigKeeperSeesItsGroupAndShares() {
    server.rows("users").first { it.get("mobile").asString == "13800000003" }.addProperty("vip_user_type", "3")
    signIn("13800000003")
    val vip = vipTab()
    waitFor("status") { vip.model.userInfo.get() != null }
    assertTrue(vip.shows("激活他们，解锁更多份额") && vip.shows("1份") && vip.shows("高级分部分红"))
    assertFalse(vip.shows("升级为大掌柜，解锁更多权益！"))
  }
}
