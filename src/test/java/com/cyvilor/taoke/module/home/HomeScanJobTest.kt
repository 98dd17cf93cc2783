package com.cyvilor.taoke.module.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvilor.taoke.module.dialog.RewardDialog
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.personal.SharePosterActivity
import com.cyvilor.taoke.module.zxing.CustomCaptureActivity
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeScanJobTest : AppTest() {

  private fun scan(main: MainActivity, text: String?) {
    main.view<View>("ivScan").performClick()
    idle()
    val started = shadowOf(main).nextStartedActivityForResult
    assertEquals(CustomCaptureActivity::class.java.name, started.intent.component!!.className)
    // what the scanner hands back when it reads a code: RESULT_OK with SCAN_RESULT
    shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
    idle()
  }

  /** A friend shares the invitation poster; a new user scans it from the home bar: the friend becomes the inviter. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the poster is decoded to be shared
  fun scanningAnInvitationCodeBindsTheInviter() {
    signIn("13800000002")
    val poster = open(SharePosterActivity::class.java)
    waitFor("the friend's poster") { poster.entity.get()!!.inviteUrl.isNotEmpty() && poster.posterList.isNotEmpty() }
    // 分享海报: the poster goes to WeChat, which the stand-in refuses; the poster screen stays
    fingerTap(poster, poster.view("tvSharePoster"))
    waitFor("WeChat's refusal") { ShadowLog.getLogsForTag("ShareSDK").isNotEmpty() }
    idle()
    assertFalse(poster.isFinishing)
    signIn("13900000021")
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    val main = open(MainActivity::class.java)

    scan(main, poster.entity.get()!!.inviteUrl)
    waitFor("the bind answer") { ShadowToast.showedToast("绑定成功") }
    val me = a_2.a(b_2::class.java).a(UserApi::class.java).getUserInfo(NetworkServiceProvider.buildRequest()).blockingFirst().data
    assertEquals("1002", me.pid)
  }

  /** The other codes the home scanner knows: gift money opens the reward dialog; plain text is shown as read. */
  @Test
  fun giftMoneyCodeShowsItsAmountAndPlainTextIsToasted() {
    signIn("13900000022")
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    val main = open(MainActivity::class.java)

    scan(main, "${server.apiUrl}h5/tljqr/TLJ8")
    var dialog: RewardDialog? = null
    waitFor("the reward dialog") {
      dialog = main.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().firstOrNull()
      dialog?.view != null
    }
    assertTrue(dialog!!.requireView().findViewById<TextView>(id("tvRewardAmount")).text.contains("8.00"))

    scan(main, "6901234567892")
    assertEquals("识别结果:6901234567892", ShadowToast.getTextOfLatestToast())
  }

  /** The scanner also reads a code from a picture: a finger on its 相册 button opens the picture picker. */
  @Test
  fun theScannersAlbumButtonOpensThePicturePicker() {
    val scanner = open(CustomCaptureActivity::class.java)
    val album = scanner.view<TextView>("tvCamera")
    assertEquals("相册", album.text.toString())
    fingerTap(scanner, album)
    assertEquals(Intent.ACTION_PICK, shadowOf(scanner).nextStartedActivityForResult?.intent?.action)
  }
}
