/*
 * Opens WXEntryActivity through AppTest's helpers and hands it an empty WXMediaMessage. It then
 * checks two effects: a local broadcast with the order-status action, and SplashActivity as the
 * last activity started.
 */
package com.cyvilor.taoke.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.sharesdk.wechat.utils.WXMediaMessage
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** WeChat hands control back; the app asks for the order status again and brings its launcher forward. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest : AppTest() {

  @Test
  fun weChatReturnBroadcastsTheStatusQueryAndRelaunchesTheLauncher() {
    val received = mutableListOf<String>()
    // The receiver is registered before the activity opens, so the broadcast cannot pass unheard.
    // It records only the action.
    LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) { received += intent.action!! }
    }, IntentFilter("action_query_order_status"))

    open(WXEntryActivity::class.java).onGetMessageFromWXReq(WXMediaMessage())
    // Local broadcasts sent with sendBroadcast are delivered from the main looper, so the list is
    // read only after idle().
    idle()
    assertEquals(listOf("action_query_order_status"), received)
    // generateSequence calls nextStarted() until it gives null, so last() is the most recently
    // started intent. last() throws if nothing was started at all.
    assertEquals(SplashActivity::class.java.name, generateSequence { nextStarted() }.last().component!!.className)
  }
}
