/*
 * Checks where a notification click leads. click opens SplashActivity with the push's custom
 * content and then drains every intent the app started. A goods push must start GoodDetailActivity
 * with its id, and an h5 push must start WebviewActivity with its url. A push with no data object
 * must start neither.
 */
package com.cyvilor.taoke

import android.content.Intent
import com.cyvilor.taoke.module.SplashActivity
import com.cyvilor.taoke.module.common.ui.WebviewActivity
import com.cyvilor.taoke.module.detail.GoodDetailActivity
import com.tencent.android.tpush.XGPushManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A notification click opens the launcher; the lifecycle tracker routes it by the content's type. */
@RunWith(RobolectricTestRunner::class)
class PushClickTest : AppTest() {

  private fun click(data: String): List<Intent> {
    open(SplashActivity::class.java, Intent().putExtra(XGPushManager.EXTRA_CUSTOM_CONTENT, """{"title":"t","data":$data}"""))
    // Draining the started-activity queue with generateSequence empties it. Each later click or
    // check then sees only the intents that it caused itself.
    return generateSequence { nextStarted() }.toList()
  }

  @Test
  fun aClickedGoodsPushOpensTheGoodAndAnH5PushTheWebPage() {
    // single fails if the click started GoodDetailActivity zero times or more than once.
    val good = click("""{"type":"goods","id":"tb1","url":""}""").single { it.component!!.className == GoodDetailActivity::class.java.name }
    assertEquals("tb1", good.getStringExtra("id"))
    val page = click("""{"type":"h5","id":"","url":"http://localhost/h5"}""").single { it.component!!.className == WebviewActivity::class.java.name }
    assertEquals("http://localhost/h5", page.getStringExtra("url"))
    // a push without its data object opens neither
    open(SplashActivity::class.java, Intent().putExtra(XGPushManager.EXTRA_CUSTOM_CONTENT, """{"title":"t"}"""))
    val opened = listOf(GoodDetailActivity::class.java.name, WebviewActivity::class.java.name)
    assertTrue(generateSequence { nextStarted() }.none { it.component!!.className in opened })
  }
}
