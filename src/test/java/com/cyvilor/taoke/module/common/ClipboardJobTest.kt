package com.cyvilor.taoke.module.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.common.ui.DirectSearchDialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 5: the app comes back to the foreground with a Taobao code copied: the dialog shows the good found. */
@RunWith(RobolectricTestRunner::class)
class ClipboardJobTest : AppTest() {

  @Test
  fun copiedTaobaoCodeShowsTheGoodFound() {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    idle()
    controller.pause().stop()
    (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("code", "【碎花连衣裙 夏季新款】复制这条信息¥AbCd1234Ef¥后打开"))
    controller.start().resume()
    waitFor("the found good's dialog") {
      controller.get().supportFragmentManager.fragments.filterIsInstance<DirectSearchDialogFragment>()
          .any { d -> d.view?.let { v -> views(v).filterIsInstance<TextView>().any { it.text.contains("碎花连衣裙 夏季新款") } } == true }
    }
  }
}
