/*
 * Boots the whole app against a local BackendServer. startBackend first checks that three app
 * classes load, so that nothing runs if the app is incomplete. start builds each newly started
 * activity and idles the main looper between rounds. When 8 s pass with no new start, it tries the
 * first-run guide, and it stops if the guide is not there or 90 s have passed. The last activity
 * built is the screen reported.
 */
package com.cyvilor.taoke

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cyvilor.backend.BackendServer
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not a test: its name is outside surefire's test patterns):
 *   mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the backend stand-in, then the app from its manifest (the Application, then the launcher
 * activity), follows every activity it starts until nothing new happens for a while, and prints the
 * screen it reached with its visible texts; the screenshot goes to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

  companion object {
    private var server: BackendServer? = null

    @BeforeClass
    @JvmStatic
    fun startBackend() {
      val missing = listOf("com.cyvilor.taoke.BeeApplication", "com.cyvilor.taoke.module.SplashActivity",
          "com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider")
          .filter { runCatching { Class.forName(it, false, AppStart::class.java.classLoader) }.isFailure }
      if (missing.isNotEmpty()) throw AssertionError("The app can't start yet; not compiled: $missing (see left-out.txt)")
      server = BackendServer().start().pointApp()
      println("backend: ${server!!.apiUrl} (uploads ${server!!.uploadUrl})")
    }

    @AfterClass
    @JvmStatic
    fun stopBackend() { server?.close() }
  }

  @Test
  fun start() {
    val app = RuntimeEnvironment.getApplication()
    println("application: ${app.javaClass.name}")
    var intent: android.content.Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: throw AssertionError("no launcher activity")
    var activity: Activity? = null
    var quietSince = System.currentTimeMillis()
    // The 90 s limit is checked only when a quiet spell ends. A chain of activities that keeps
    // starting new ones is not cut off by it.
    val end = System.currentTimeMillis() + 90_000
    val crash = runCatching { while (true) {
      val next = intent
      if (next != null) {
        println("-> ${next.component!!.className}")
        @Suppress("UNCHECKED_CAST")
        activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        quietSince = System.currentTimeMillis()
      }
      Thread.sleep(200)
      // Each round sleeps 200 ms of real time so work on other threads can post back. It then
      // advances the looper's clock by 500 ms so that delayed messages come due.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
      intent = shadowOf(app).nextStartedActivity
      if (intent == null && System.currentTimeMillis() - quietSince > 8_000) {
        // the first-run guide waits for the user: turn to its last page and tap its button
        if (!tapThroughGuide(activity!!) || System.currentTimeMillis() > end) break
        quietSince = System.currentTimeMillis()
      }
    } }.exceptionOrNull()
    crash?.printStackTrace(System.out)
    // If no activity was ever built, there is no screen to show, and the crash itself is rethrown.
    // Otherwise the last activity built is reported, even after a crash.
    val screen = activity ?: throw crash!!
    val root = screen.window.decorView
    println("screen: ${screen.javaClass.name}${if (screen.isFinishing) " (finishing)" else ""}")
    texts(root).forEach { println("  | $it") }
    // coerceAtLeast(1) keeps createBitmap from failing on a decor view that has zero width or
    // height.
    val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(shot))
    val file = File("target/start/screen.png").apply { parentFile.mkdirs() }
    file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screenshot: ${file.absolutePath}")
    // The texts and screenshot are written before this throw, so a crash still leaves them behind.
    if (crash != null) throw AssertionError("the app crashed on ${screen.javaClass.name}", crash)
  }

  private fun tapThroughGuide(activity: Activity): Boolean {
    val root = activity.window.decorView
    // The guide is recognised by a view with the tvExperience id anywhere in its tree, whether
    // shown or not. A false return makes start stop its loop.
    val id = activity.resources.getIdentifier("tvExperience", "id", activity.packageName)
    if (views(root).none { it.id == id }) return false // not the guide: leave its pagers as they are
    val pager = views(root).filterIsInstance<ViewPager>().firstOrNull { it.adapter != null } ?: return false
    // The button is searched for only after the pager moves to its last page and the looper has
    // run, since until then it may not be shown.
    pager.currentItem = pager.adapter!!.count - 1
    shadowOf(Looper.getMainLooper()).idle()
    val button = views(root).firstOrNull { it.id == id && it.isShown } ?: return false
    println("   (tap: ${(button as? TextView)?.text ?: "tvExperience"})")
    button.performClick()
    return true
  }

  private fun views(v: View): List<View> =
      listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

  private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }
}
