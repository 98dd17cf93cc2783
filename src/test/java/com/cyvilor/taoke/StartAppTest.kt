package com.cyvilor.taoke

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.cyvilor.backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 1 on a first install: the manifest's Application starts, the launcher (splash) opens the guide, the
 * guide's button opens MainActivity, and the home tab's fragment is attached there. The classes are named
 * as strings: while the path is on left-out.txt the test is skipped instead of keeping the tests from compiling.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

  companion object {
    private var server: BackendServer? = null

    @BeforeClass
    @JvmStatic
    fun startBackend() {
      val path = listOf("com.cyvilor.taoke.BeeApplication", "com.cyvilor.taoke.module.SplashActivity",
          "com.cyvilor.taoke.module.MainActivity", "com.cyvilor.taoke.module.home.HomeContainerFragment")
      assumeTrue("start path not compiled yet", path.all { runCatching { Class.forName(it) }.isSuccess })
      server = BackendServer().start().pointApp()
    }

    @AfterClass
    @JvmStatic
    fun stopBackend() { server?.close() }
  }

  @Test
  fun launcherLeadsThroughTheGuideToTheHomeTab() {
    val app = RuntimeEnvironment.getApplication()
    assertEquals("com.cyvilor.taoke.BeeApplication", app.javaClass.name)
    val splash = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    assertEquals("com.cyvilor.taoke.module.SplashActivity", splash.javaClass.name)

    val guide = start(next("com.cyvilor.taoke.module.GuideActivity"))
    val pager = views(guide.window.decorView).filterIsInstance<ViewPager>().first()
    pager.currentItem = pager.adapter!!.count - 1
    shadowOf(Looper.getMainLooper()).idle()
    val button = guide.resources.getIdentifier("tvExperience", "id", guide.packageName)
    views(guide.window.decorView).first { it.id == button && it.isShown }.performClick()
    assertTrue(guide.isFinishing)

    val main = start(next("com.cyvilor.taoke.module.MainActivity")) as FragmentActivity
    val home = main.supportFragmentManager.fragments
        .firstOrNull { it.javaClass.name == "com.cyvilor.taoke.module.home.HomeContainerFragment" }
    assertNotNull("home tab not attached", home)
    assertTrue(home!!.isAdded && !home.isHidden && home.view != null)
  }

  private fun next(className: String): Intent {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(className, intent?.component?.className)
    return intent
  }

  @Suppress("UNCHECKED_CAST")
  private fun start(intent: Intent): Activity {
    val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        .setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
  }

  private fun views(v: View): List<View> =
      listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
