package com.cyvilor.taoke

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.backend.BackendServer
import com.cyvilor.libaspect.NoDoubleClickUtils
import com.cyvilor.taoke.captain.LoginApi
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.realm.UserRepository
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Base of the job tests: the real BeeApplication (from the manifest) talks to the backend stand-in on this
 * machine. Answers come back on Rx's io threads and are handed to the main looper, so [waitFor] idles the
 * looper until the screen shows what the job ends with.
 */
abstract class AppTest {

  companion object {
    lateinit var server: BackendServer

    @BeforeClass
    @JvmStatic
    fun startBackend() { server = BackendServer().start().pointApp() }

    @AfterClass
    @JvmStatic
    fun stopBackend() { server.close() }
  }

  val app get() = RuntimeEnvironment.getApplication()

  /** A click of the previous test, a few ms ago, must not count as the first half of a double click. */
  @Before
  fun forgetTheLastClick() =
      NoDoubleClickUtils::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

  /** Signs [mobile] in the way the phone login does: SMS code, login, token, then the user's info. */
  fun signIn(mobile: String = "13800000001") {
    val network = a_2.a(b_2::class.java)
    val login = network.a(LoginApi::class.java)
    login.getPhoneCode(NetworkServiceProvider.buildRequest("mobile" to mobile, "type" to 4)).blockingFirst()
    val code = server.smsCode(mobile)!!
    val token = login.phoneLogin(NetworkServiceProvider.buildRequest("mobile" to mobile, "code" to code, "is_phone" to 1))
        .blockingFirst().data.token
    UserRepository.getInstance().setToken(token)
    val user = network.a(UserApi::class.java).getUserInfo(NetworkServiceProvider.buildRequest()).blockingFirst().data
    UserRepository.getInstance().saveUserInfo(user)
  }

  /** Adds a row, given as JSON, to a table of the backend stand-in. */
  fun addRow(table: String, json: String) = synchronized(server) { server.rows(table).add(JsonParser.parseString(json).asJsonObject) }

  /** Adds [n] copies of the backend's good [like], as goods [prefix]1…[prefix]n, each changed by [edit]. */
  fun addGoods(like: String, prefix: String, n: Int, edit: JsonObject.() -> Unit = {}) = synchronized(server) {
    val goods = server.rows("goods")
    val model = goods.first { it["goods_id"].asString == like }
    (1..n).forEach { goods.add(model.deepCopy().apply { addProperty("goods_id", "$prefix$it"); edit() }) }
  }

  fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T {
    val activity = Robolectric.buildActivity(cls, Intent(app, cls).putExtras(intent)).setup().get()
    idle()
    return activity
  }

  fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /** Idles the main looper until [done] holds, for up to 10 s. */
  fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
      idle()
      if (done()) return
      if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
      Thread.sleep(20)
    }
  }

  /** Scrolls the list in [layout] (a SmartRefreshLayout) to its end and pulls it up there, as a finger does. */
  fun pullUp(layout: ViewGroup) {
    views(layout).filterIsInstance<RecyclerView>().first().run { scrollToPosition(adapter!!.itemCount - 1) }
    idle()
    // from the middle of the list, 20 dp to take the gesture, then 300 dp: past the 60 dp load-more height
    drag(layout, layout.height / 2f, -1f)
  }

  /** Pulls [layout]'s list down from its top, as a finger does. */
  fun pullDown(layout: SmartRefreshLayout) {
    views(layout).filterIsInstance<RecyclerView>().first().scrollToPosition(0)
    idle()
    drag(layout, 10f, 1f)
    assertEquals(RefreshState.Refreshing, layout.state)
  }

  /** A finger down on [layout] at its middle and [y], moved 20 dp then 300 dp the way [sign] points, then up. */
  private fun drag(layout: ViewGroup, y: Float, sign: Float) {
    val t = SystemClock.uptimeMillis()
    val dp = layout.resources.displayMetrics.density
    listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f)
        .forEach { (action, by) -> layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, layout.width / 2f, y + sign * by * dp, 0)) }
  }

  /** A finger's tap on [activity]'s window at the centre of [v]: it reaches [v] only where nothing covers it. */
  fun fingerTap(activity: Activity, v: View) {
    forgetTheLastClick()
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val (x, y) = at[0] + v.width / 2f to at[1] + v.height / 2f
    val t = SystemClock.uptimeMillis()
    activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    idle()
  }

  /** Answers the picture picker that [activity] opens with a small picture, as the user picking one. */
  fun pickPicture(activity: Activity) {
    waitFor("the picture picker") { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_GET_CONTENT }
    val picture = File(app.cacheDir, "picked.png")
    picture.outputStream().use { Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
  }

  /** Scrolls the fragment's list through every row, looking for [text]. */
  fun Fragment.shows(text: String): Boolean {
    val list = view?.let { views(it).filterIsInstance<RecyclerView>().firstOrNull() } ?: return false
    return (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); idle(); shownTexts(list).any { t -> t.contains(text) } }
  }

  /** The activity the app started last, or null. */
  fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

  fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

  fun <V : View> Activity.view(name: String): V = findViewById(id(name))

  /** The texts of the text views in [v]; [shownTexts] keeps only those on screen. */
  fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }

  @JvmName("textsOf")
  fun View.texts() = texts(this)

  fun shownTexts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

  fun views(v: View): List<View> =
      listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
