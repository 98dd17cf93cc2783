package com.cyvilor.taoke.module.detail

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.common.ui.JumpToAppDialogFragment
import com.cyvilor.taoke.module.common.ui.TaoBaoAuthDialogFragment
import com.cyvilor.taoke.module.common.ui.WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoodDetailJobTest : AppTest() {

  private fun View.find(name: String): View = views(this).first { it.id == id(name) && it.isShown }

  private fun openLoaded(goodId: String, platform: Int): GoodDetailActivity {
    val detail = open(GoodDetailActivity::class.java, Intent().putExtra("id", goodId).putExtra("platform", platform))
    waitFor("the good's detail") { detail.model.commonGoodDetail.get() != null && views(detail.window.decorView).any { it.id == id("tvGetCoupon") } }
    return detail
  }

  /** JD good: the detail loads, "get coupon" fetches the rebate link; the JD app refuses it, so the link opens in the web page. */
  @Test
  fun couponOfAJdGoodOpensTheRebateLinkInTheWebPageWhenJdRefuses() {
    signIn()
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.jingdong.app.mall" })
    val detail = openLoaded("jd1", 4)
    assertEquals(View.VISIBLE, detail.layoutCommonGood.visibility)
    // the bottom bar shows the common goods' buttons only, and the good's picture has a size
    val bar = listOf("tvHome", "tvShareTip", "tvBuyTip", "tvAliSelf", "tvAliShareTip", "tvAliBuyTip", "tvAliSingleSelf", "tvAliSingleBuy")
    assertEquals(listOf("tvHome", "tvShareTip", "tvBuyTip"), bar.filter { n -> views(detail.window.decorView).any { it.id == id(n) && it.isShown } })
    assertTrue(detail.window.decorView.find("ivImage").height > 1)
    assertEquals("2026.01.01-2030.12.31", (detail.window.decorView.find("tvCouponDate") as TextView).text.toString())

    detail.window.decorView.find("tvGetCoupon").performClick()
    var started: Intent? = null
    waitFor("the rebate link") { started = started ?: nextStarted(); started != null }
    assertEquals(WebviewActivity::class.java.name, started!!.component!!.className)
    assertEquals("https://item.m.jd.com/product/jd1.html", started!!.getStringExtra("url"))
    // a good without a coupon hides the coupon's value and date
    assertTrue(views(openLoaded("tb3", 0).window.decorView).none { it.id == id("tvCouponDate") && it.isShown })
  }

  /** Taobao good of a user not yet authorised on Taobao: 购买省 asks for the authorisation, as the coupon does, which Taobao refuses. */
  @Test
  fun taobaoCouponWithoutAuthorisationShowsTheRefusalAndCopyTakesTheTaobaoCode() {
    signIn()
    val detail = openLoaded("tb1", 0)
    val buy = detail.window.decorView.find("tvBuyTip") as TextView
    assertTrue(buy.text.startsWith("购买省"))
    fingerTap(detail, buy)
    val auth = detail.supportFragmentManager.fragments.filterIsInstance<TaoBaoAuthDialogFragment>().single()
    auth.dialog!!.window!!.decorView.find("tvAuthButton").performClick()
    waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.startsWith("淘宝授权失败") == true }
    assertTrue((auth as DialogFragment).isAdded)
    assertNull(nextStarted())

    detail.window.decorView.find("tvCopy").performClick()
    val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    waitFor("the Taobao code") { clipboard.primaryClip?.getItemAt(0)?.text == "￥tb1￥" }
  }

  /** Taobao good of an authorised user: the coupon and 购买省 fetch the rebate link behind the "jumping to Taobao" dialog; Taobao refuses to open it, so the user stays on the detail. */
  @Test
  fun taobaoCouponOfAnAuthorisedUserFetchesTheLinkAndStaysOnTheDetailWhenTaobaoRefuses() {
    signIn("13800000003")
    val detail = openLoaded("tb1", 0)
    val dialog = mutableListOf<String>()
    detail.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
        if (f is JumpToAppDialogFragment) dialog += v.findViewById<TextView>(id("tvTitle")).text.toString()
      }
      override fun onFragmentDetached(fm: FragmentManager, f: Fragment) { if (f is JumpToAppDialogFragment) dialog += "closed" }
    }, false)
    detail.window.decorView.find("tvGetCoupon").performClick()
    waitFor("the rebate link") { dialog == listOf("正在跳转淘宝", "closed") }
    fingerTap(detail, detail.window.decorView.find("tvBuyTip"))
    waitFor("购买省's rebate link") { dialog.size == 4 }
    idle()
    assertEquals(2, ShadowLog.getLogsForTag("MainActivity").count { "https://item.taobao.com/item.htm?id=tb1" in it.msg })
    assertNull(nextStarted())
    assertTrue(!detail.isFinishing)
  }
}
