package com.cyvilor.taoke.module.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.common.ui.AutoSearchCouponDialogFragment
import com.cyvilor.taoke.module.common.ui.DirectSearchDialogFragment
import com.cyvilor.taoke.module.common.ui.DirectSearchNoResultDialogFragment
import com.cyvilor.taoke.module.search.SearchListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The app comes back to the foreground with a Taobao code copied: the dialog shows the good found. */
@RunWith(RobolectricTestRunner::class)
class ClipboardJobTest : AppTest() {

  /** Opens the main screen (or takes [main]), sends the app to the background, copies [text] and brings the app back. */
  private fun returnWithCopied(text: String, main: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()) = main.also {
    idle()
    it.pause().stop()
    (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", text))
    it.restart().resume()
  }

  @Test
  fun copiedTaobaoCodeShowsTheGoodFound() {
    val controller = returnWithCopied("【碎花连衣裙 夏季新款】复制这条信息¥AbCd1234Ef¥后打开")
    waitFor("the found good's dialog") {
      controller.get().supportFragmentManager.fragments.filterIsInstance<DirectSearchDialogFragment>()
          .any { d -> d.view?.let { v -> views(v).filterIsInstance<TextView>().any { it.text.contains("碎花连衣裙 夏季新款") } } == true }
    }
    // the good's picture shows, and the button that opens the good has its word
    val dialog = controller.get().supportFragmentManager.fragments.filterIsInstance<DirectSearchDialogFragment>().single().requireView()
    assertTrue(dialog.findViewById<View>(id("ivImage")).height > 1)
    assertEquals("立即领券", dialog.findViewById<TextView>(id("tvGetDiscount")).text.toString())
  }

  @Test
  fun aCodeThatFindsNothingShowsTheNoResultDialog() {
    val controller = returnWithCopied("【不存在的宝贝】复制这条信息¥ZzZz9999Yy¥后打开")
    waitFor("the no-result dialog") {
      controller.get().supportFragmentManager.fragments.any { it is DirectSearchNoResultDialogFragment && it.isAdded }
    }
  }

  /** A plain title of 10+ characters: the dialog shows it; 淘宝, 拼多多, 京东 and 自营 each open the keyword search for it. */
  @Test
  fun copiedTitleOffersTheKeywordSearchOnEachPlatform() {
    val title = "碎花连衣裙 夏季新款 收腰显瘦"
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    listOf(Triple("tvSearchTB", 2, "淘宝"), Triple("tvSearchPDD", 4, "拼多多"), Triple("tvSearchJD", 8, "京东"), Triple("tvSearchAli", 18, "自营")).forEach { (button, platform, word) ->
      returnWithCopied(title, main)
      var dialog: AutoSearchCouponDialogFragment? = null
      waitFor("the search dialog") {
        dialog = main.get().supportFragmentManager.fragments.filterIsInstance<AutoSearchCouponDialogFragment>().firstOrNull()
        dialog?.view?.let { texts(it).contains(title) } == true
      }
      dialog!!.view!!.findViewById<TextView>(id(button)).run { assertEquals(word to true, text.toString() to isShown); performClick() }
      idle()
      val search = generateSequence { nextStarted() }.last()
      assertEquals(SearchListActivity::class.java.name to title, search.component!!.className to search.getStringExtra("keyword"))
      assertEquals(platform, search.getIntExtra("platform", 0))
    }
  }
}
