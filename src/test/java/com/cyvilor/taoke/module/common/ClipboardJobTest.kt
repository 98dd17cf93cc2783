package com.cyvilor.taoke.module.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.common.ui.DirectSearchDialogFragment
import com.cyvilor.taoke.module.common.ui.DirectSearchNoResultDialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 5: the app comes back to the foreground with a Taobao code copied: the dialog shows the good found. */
@RunWith(RobolectricTestRunner::class)
class ClipboardJobTest : AppTest() {

  /** Opens the main screen, sends the app to the background, copies [text] and brings the app back. */
  private fun returnWithCopied(text: String) = Robolectric.buildActivity(MainActivity::class.java).setup().also {
    idle()
    it.pause().stop()
    (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", text))
    it.start().resume()
  }

  @Test
  fun copiedTaobaoCodeShowsTheGoodFound() {
    val controller = returnWithCopied("【碎花连衣裙 夏季新款】复制这条信息¥AbCd1234Ef¥后打开")
    waitFor("the found good's dialog") {
      controller.get().supportFragmentManager.fragments.filterIsInstance<DirectSearchDialogFragment>()
          .any { d -> d.view?.let { v -> views(v).filterIsInstance<TextView>().any { it.text.contains("碎花连衣裙 夏季新款") } } == true }
    }
  }

  @Test
  fun aCodeThatFindsNothingShowsTheNoResultDialog() {
    val controller = returnWithCopied("【不存在的宝贝】复制这条信息¥ZzZz9999Yy¥后打开")
    waitFor("the no-result dialog") {
      controller.get().supportFragmentManager.fragments.any { it is DirectSearchNoResultDialogFragment && it.isAdded }
    }
  }
}
