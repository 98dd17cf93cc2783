/*
 * Drives the login chooser under Robolectric: a tap on the phone entry must start the phone login
 * screen, and a local "login_finish" broadcast must finish the chooser.
 */
package com.cyvilor.taoke.module.login

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvilor.taoke.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginSelectorActivityTest : AppTest() {

  @Test
  fun phoneEntryOpensPhoneLoginAndLoginFinishClosesTheChooser() {
    val chooser = open(LoginSelectorActivity::class.java)
    chooser.view<View>("tvPhoneLogin").performClick()
    idle()
    assertEquals(PhoneLoginActivity::class.java.name, nextStarted()!!.component!!.className)

    // LocalBroadcastManager delivers through the main looper, so idle() must run before
    // isFinishing is read.
    LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("login_finish"))
    idle()
    assertTrue(chooser.isFinishing)
  }
}
