package com.cyvilor.taoke.module.common.ui

import android.content.Intent
import android.widget.TextView
import android.webkit.WebView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.detail.GoodDetailActivity
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebviewJobTest : AppTest() {

  /** A page calls beeJsObj the way its script does, from the bridge's own thread. */
  private fun page(call: () -> Unit) = Thread(call, "JavaBridge").apply { start(); join() }

  private fun started(cls: Class<*>): Intent =
      generateSequence { nextStarted() }.first { it.component!!.className == cls.name }

  @Test
  fun pageSetsTitleRefreshesUserOpensGoodAndCloses() {
    signIn()
    ActivityNavigator.openWebview("活动", "data:text/html,<html><body>活动页</body></html>")
    val web = open(WebviewActivity::class.java, started(WebviewActivity::class.java))
    val bridge = shadowOf(web.view<WebView>("webView")).getJavascriptInterface("beeJsObj") as WebviewActivity.JsBridge

    page { bridge.setTitle("双十二会场") }
    waitFor("the page's title") { web.view<UITitleBar>("titleBar").findViewById<TextView>(id("title")).text.toString() == "双十二会场" }

    // the page renamed the user on the server, then asks the app to take the new info
    a_2.a(b_2::class.java).a(UserApi::class.java)
        .updateUser(NetworkServiceProvider.buildRequest("nick_name" to "网页改名")).blockingFirst()
    page { bridge.refreshUserInfo() }
    waitFor("the refreshed user") { UserRepository.getInstance().getCurrentUser().getNickName() == "网页改名" }

    page { bridge.routeGoodDetails("tb1", 1, "", "") }
    val detail = started(GoodDetailActivity::class.java)
    assertEquals("tb1", detail.getStringExtra("id"))
    assertEquals(1, detail.getIntExtra("platform", -1))

    page { bridge.closePage() }
    idle()
    assertTrue(web.isFinishing)
  }

  /** Only a page on the app's own host gets the session token; a shop's page gets none. */
  @Test
  fun tokenOnlyForTheAppsOwnPages() {
    signIn()
    ActivityNavigator.openWebview("京东", "https://item.m.jd.com/product/1.html")
    val web = open(WebviewActivity::class.java, started(WebviewActivity::class.java))
    val view = web.view<WebView>("webView")
    val bridge = shadowOf(view).getJavascriptInterface("beeJsObj") as WebviewActivity.JsBridge
    var token = "?"
    view.webViewClient.onPageStarted(view, "https://item.m.jd.com/product/1.html", null)
    page { token = bridge.getToken() }
    assertEquals("", token)
    view.webViewClient.onPageStarted(view, System.getProperty(NetworkServiceProvider.API_URL_PROPERTY) + "h5/bonus", null)
    page { token = bridge.getToken() }
    assertEquals(UserRepository.getInstance().getCurrentUser().getToken(), token)
  }

  /** A page whose links of a shop the app takes over: a link naming a good opens that good's detail. */
  @Test
  fun interceptedLinkOpensTheGoodItNames() {
    ActivityNavigator.openWebview("会场", "data:text/html,<html></html>", activeType = "tb", interceptRules = arrayListOf("https://item.taobao.com/"))
    val web = open(WebviewActivity::class.java, started(WebviewActivity::class.java))
    val page = web.view<WebView>("webView")
    assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, "https://item.taobao.com/item.htm?id=tb2"))
    waitFor("the good's detail") { shadowOf(app).peekNextStartedActivity() != null }
    assertEquals("tb2", started(GoodDetailActivity::class.java).getStringExtra("id"))
  }

  /** A page asking to refresh a signed-out user: the app keeps no user and says the authorisation failed. */
  @Test
  fun refreshUserInfoSignedOutSaysAuthorisationFailed() {
    UserRepository.getInstance().clearUser()
    ActivityNavigator.openWebview("活动", "data:text/html,<html></html>")
    val web = open(WebviewActivity::class.java, started(WebviewActivity::class.java))
    val bridge = shadowOf(web.view<WebView>("webView")).getJavascriptInterface("beeJsObj") as WebviewActivity.JsBridge

    page { bridge.refreshUserInfo() }
    waitFor("the failure toast") { ShadowToast.showedToast("授权失败") }
    assertEquals("", UserRepository.getInstance().getCurrentUser().getToken())
  }
}
