/*
 * Walks the settings screen under Robolectric against the test server. Each row tapped starts a
 * screen; next waits for that start, checks its class and opens it. The test then fills its fields
 * and waits until the settings row shows the new value, also checking UserRepository or the
 * server's users row. The second test breaks the stored token before logging out.
 */
package com.cyvilor.taoke.module.personal

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.utilities.isLoggedIn
import com.cyvilor.taoke.widget.UISettingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Settings — modify the name, modify the phone after verifying the old one, bind a WeChat number, change the head picture, log out. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest : AppTest() {

  /**
   * Each row shows its current value in tvRightText, which the waits below compare.
   */
  private fun right(row: UISettingView) = row.findViewById<TextView>(id("tvRightText")).text.toString()

  /** Waits for the screen the app starts next and opens it. */
  private fun <T : Activity> next(cls: Class<T>): T {
    var started: Intent? = null
    // The first intent found is kept, so later polls in the same wait cannot replace it with null.
    waitFor(cls.simpleName) { started = started ?: nextStarted(); started != null }
    assertEquals(cls.name, started!!.component!!.className)
    return open(cls, started!!)
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command draws: the picked picture is read from its file
  fun settingsChangeNamePhoneAndWechatThenLogOut() {
    signIn("13800000003")
    val settings = open(SettingActivity::class.java)

    settings.setName.performClick()
    val name = next(ModifyNameActivity::class.java)
    name.etNickName.setText("新名字")
    name.view<View>("flRightContainer").performClick()
    // Both must hold: the name screen has finished and the settings row already shows the new
    // name.
    waitFor("the new name") { name.isFinishing && right(settings.setName) == "新名字" }
    assertEquals("新名字", UserRepository.getInstance().getCurrentUser().getNickName())

    settings.view<View>("setProfilePhone").performClick()
    val verify = next(VerificationPersonalActivity::class.java)
    verify.view<View>("tvGetCode").performClick()
    waitFor("the code to the old phone") { server.smsCode("13800000003") != null }
    // The code sent to the old phone unlocks the change; the new phone then gets a code of its
    // own.
    verify.bindGetCode.inputView.setText(server.smsCode("13800000003"))
    verify.view<View>("tvRightText").performClick()
    val phone = next(ModifyPhoneActivity::class.java)
    phone.bindPhoneNumber.inputView.setText("13700000003")
    phone.tvGetCode.performClick()
    waitFor("the code to the new phone") { server.smsCode("13700000003") != null }
    phone.bindPhoneNumberCode.inputView.setText(server.smsCode("13700000003"))
    phone.view<View>("tvRightText").performClick()
    // The phone change must finish both the change screen and the verification screen.
    waitFor("the phone changed") { phone.isFinishing && verify.isFinishing && right(settings.setAccount) == "13700000003" }

    settings.setWxId.performClick()
    val wx = next(BindWxNumberActivity::class.java)
    wx.etBindWx.setText("wx_li")
    wx.view<View>("tvSure").performClick()
    waitFor("the WeChat number") { right(settings.setWxId) == "wx_li" }

    settings.view<View>("setHead").performClick()
    pickPicture(settings)
    waitFor("the new head") { settings.ivHead.imageUri?.toString()?.contains("avatar-") == true }
    // The head's Uri must equal the photo stored in the third users row.
    assertEquals(settings.ivHead.imageUri.toString(), server.rows("users")[2].get("photo").asString)

    settings.view<View>("setAboutUs").performClick()
    assertEquals("小蜜蜂3.4.4", next(AboutActivity::class.java).view<TextView>("tvVersion").text.toString())

    settings.view<View>("tvLoginOut").performClick()
    waitFor("logout") { settings.isFinishing }
    assertFalse(isLoggedIn())
    assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
  }

  @Test
  fun logoutWithAnExpiredSessionStillSignsOut() {
    signIn("13800000004")
    val settings = open(SettingActivity::class.java)
    // The token is replaced, so the logout request carries a session the server will not accept;
    // the user must still be signed out.
    UserRepository.getInstance().setToken("expired")
    settings.view<View>("tvLoginOut").performClick()
    waitFor("logout") { settings.isFinishing }
    assertFalse(isLoggedIn())
    assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
  }
}
