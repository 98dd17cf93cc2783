/*
 * Runs the phone, SMS, invitation-code, one-key and WeChat sign-in screens against the test server
 * from AppTest. Several tests clear the stored user first, so they start signed out. Success is
 * judged by the "login_finish" local broadcast, the screen finishing, and the user in
 * UserRepository or the server's users table.
 */
package com.cyvilor.taoke.module.login

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.sharesdk.framework.Platform
import cn.sharesdk.wechat.friends.Wechat
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.captain.LoginApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.utilities.isLoggedIn
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Log in with phone + SMS code; bind an invitation code; the one-key and WeChat stand-ins refuse. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest : AppTest() {

  /**
   * Registers a receiver for "login_finish" and returns a closure that reads the captured flag. It
   * must be called before the action that sends the broadcast, because a broadcast sent earlier is
   * never seen.
   */
  private fun loginFinish(): () -> Boolean {
    var sent = false
    LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) { sent = true }
    }, IntentFilter("login_finish"))
    return { sent }
  }

  @Test
  fun phoneAndSmsCodeSignInStoresTheUserAndBroadcastsLoginFinish() {
    val sent = loginFinish()
    val screen = open(PhoneLoginActivity::class.java, Intent().putExtra("type", PhoneLoginActivity.TYPE_LOGIN_PHONE))
    screen.view<EditText>("etInputPhone").setText("13800000002")
    screen.view<View>("tvGetCode").performClick()
    // smsCode stays null until the app's code request reaches the server, so the wait also proves
    // the request was sent.
    waitFor("the SMS code") { server.smsCode("13800000002") != null }
    screen.view<EditText>("etVerificationCode").setText(server.smsCode("13800000002"))
    screen.view<View>("btnLogin").performClick()

    // Both conditions are needed: the broadcast alone does not show that the screen closed.
    waitFor("login_finish") { sent() && screen.isFinishing }
    assertTrue(isLoggedIn())
    assertEquals("小王", UserRepository.getInstance().getCurrentUser().getNickName())
  }

  @Test
  fun wrongSmsCodeIsRefusedAndTheScreenStays() {
    UserRepository.getInstance().clearUser()
    val screen = open(PhoneLoginActivity::class.java)
    screen.view<EditText>("etInputPhone").setText("13800000004")
    screen.view<View>("tvGetCode").performClick()
    waitFor("the SMS code") { server.smsCode("13800000004") != null }
    // Always enters a wrong code: "4321" when the real code is "1234", otherwise "1234".
    screen.view<EditText>("etVerificationCode").setText(if (server.smsCode("13800000004") == "1234") "4321" else "1234")
    screen.view<View>("btnLogin").performClick()

    waitFor("the refusal") { ShadowToast.showedToast("验证码错误") }
    assertFalse(isLoggedIn())
    assertFalse(screen.isFinishing)
    // once the countdown has run out, 获取验证码 asks for a second code
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
    val getCode = screen.view<TextView>("tvGetCode").also { assertEquals("获取验证码", it.text.toString()) }
    fingerTap(screen, getCode)
    waitFor("a second code's countdown") { getCode.text.startsWith("重新获取") }
  }

  @Test
  fun newUserBindsTheInvitationCodeOfTheInviter() {
    // the phone was checked by its SMS code before this screen (PhoneLoginSubmitObserver)
    val login = a_2.a(b_2::class.java).a(LoginApi::class.java)
    // Requests and checks a type-4 code straight through LoginApi; blockingFirst waits for each
    // reply, so the phone is verified on the server before the bind screen opens.
    login.getPhoneCode(NetworkServiceProvider.buildRequest("mobile" to "13900000009", "type" to 4)).blockingFirst()
    login.checkValiCode(NetworkServiceProvider.buildRequest("mobile" to "13900000009", "code" to server.smsCode("13900000009")!!,
        "type" to 4)).blockingFirst()
    val sent = loginFinish()
    // a WeChat user: the WeChat photo and sex come along
    val photo = "${server.apiUrl}img/wx9.png"
    val screen = open(BindInvitationCodeActivity::class.java, Intent().putExtra("phone", "13900000009").putExtra("code", "")
        .putExtra("openid", "wx9").putExtra("unionid", "wx9u").putExtra("username", "微信用户").putExtra("photo", photo).putExtra("sex", "1"))
    // without a code the app offers the official one, which names its inviter too
    screen.view<View>("tvNoCode").performClick()
    // Lets the tips dialog's transaction commit, or findFragmentByTag below returns null.
    idle()
    (screen.supportFragmentManager.findFragmentByTag("OfficialTipsDialog") as DialogFragment).requireView().findViewById<View>(id("btnUse")).performClick()
    waitFor("the official inviter") { screen.view<TextView>("tvUserName").text.toString() == "邀请人:官方" }
    screen.view<EditText>("etInputInvitationCode").setText("BEE01001")
    // Typing the code triggers an inviter lookup whose answer arrives later, hence the wait.
    waitFor("the inviter") { screen.view<TextView>("tvUserName").text.toString() == "邀请人:演示团长" }
    screen.view<View>("btnLogin").performClick()

    waitFor("login_finish") { sent() && screen.isFinishing }
    assertEquals("13900000009", UserRepository.getInstance().getCurrentUser().getPhone())
    assertEquals(photo, UserRepository.getInstance().getCurrentUser().getHeadImageUrl())
    // The sex extra "1" reaches the server's users row.
    assertEquals("1", server.rows("users").single { it.get("mobile").asString == "13900000009" }.get("sex").asString)
  }

  @Test
  fun refusedOneKeyLoginFallsBackToPhoneLogin() {
    UserRepository.getInstance().clearUser()
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
    val chooser = open(LoginSelectorActivity::class.java)
    chooser.view<View>("btnOneKeyLogin").performClick()
    waitFor("phone login") { nextStarted()?.component?.className == PhoneLoginActivity::class.java.name }
    assertFalse(isLoggedIn())
  }

  @Test
  fun newWechatUserBindsAPhoneThenSignsStraightIn() {
    UserRepository.getInstance().clearUser()
    val photo = "${server.apiUrl}img/wx7.png"
    val wechat = hashMapOf<String, Any>("openid" to "wx7", "unionid" to "wx7u", "nickname" to "微信七", "headimgurl" to photo, "sex" to 2)
    // the WeChat client's answer to the tap, which the stand-in can't give: the user it authorised
    val answer = { c: LoginSelectorActivity -> (shadowOf(c.view<View>("tvWechatLogin")).onClickListener as LoginSelectorActivity.InitClickListen3)
        .onComplete(Wechat(), Platform.ACTION_USER_INFOR, wechat) }
    answer(open(LoginSelectorActivity::class.java))
    var bind: Intent? = null
    // Keeps the first started intent once found, so later polls don't consume another.
    waitFor("the bind-phone screen") { bind = bind ?: nextStarted(); bind != null }
    assertEquals(PhoneLoginActivity.TYPE_BIND_PHONE, bind!!.getIntExtra("type", 0))
    assertEquals("微信七", bind!!.getStringExtra("nickname"))
    val sent = loginFinish()
    val screen = open(PhoneLoginActivity::class.java, bind!!)
    screen.view<EditText>("etInputPhone").setText("13900000007")
    screen.view<View>("tvGetCode").performClick()
    waitFor("the SMS code") { server.smsCode("13900000007") != null }
    screen.view<EditText>("etVerificationCode").setText(server.smsCode("13900000007"))
    screen.view<View>("btnLogin").performClick()
    waitFor("login_finish") { sent() && isLoggedIn() }
    val user = server.rows("users").single { it.get("mobile").asString == "13900000007" }
    // The WeChat photo, the sex (given as the number 2) and the openid are all stored on the new
    // server user.
    assertEquals(listOf(photo, "2", "wx7"), listOf("photo", "sex", "openid").map { user.get(it).asString })

    UserRepository.getInstance().clearUser()
    val again = loginFinish()
    // The openid is now bound to a phone, so the same answer signs straight in without the
    // bind-phone screen.
    answer(open(LoginSelectorActivity::class.java))
    waitFor("the WeChat sign-in") { again() && isLoggedIn() }
    assertEquals("13900000007", UserRepository.getInstance().getCurrentUser().getPhone())
  }

  @Test
  fun refusedWechatAuthorisationSignsNobodyIn() {
    UserRepository.getInstance().clearUser()
    val chooser = open(LoginSelectorActivity::class.java)
    // A plain click with no onComplete call ends in the failure toast.
    chooser.view<View>("tvWechatLogin").performClick()
    waitFor("the refusal") { ShadowToast.showedToast("授权失败") }
    assertFalse(isLoggedIn())
    assertFalse(chooser.isFinishing)
  }
}
