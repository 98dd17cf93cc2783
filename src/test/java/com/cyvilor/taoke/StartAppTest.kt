package com.cyvilor.taoke

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.module.GuideActivity
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.SplashActivity
import com.cyvilor.taoke.module.home.HomeContainerFragment
import com.cyvilor.taoke.module.home.HomeFeaturedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * On a first install: the manifest's Application starts, the launcher (splash) opens the guide, the
 * guide's button opens MainActivity, and the home tab shows the goods the backend serves.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest : AppTest() {

  @Test
  fun launcherLeadsThroughTheGuideToTheHomeFeed() {
    assertEquals(BeeApplication::class.java, app.javaClass)
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    assertEquals(SplashActivity::class.java.name, launch.component!!.className)
    open(SplashActivity::class.java, launch)

    val guide = open(GuideActivity::class.java, next(GuideActivity::class.java))
    val pager = views(guide.window.decorView).filterIsInstance<ViewPager>().first()
    pager.currentItem = pager.adapter!!.count - 1
    idle()
    views(guide.window.decorView).first { it.id == id("tvExperience") && it.isShown }.performClick()
    assertTrue(guide.isFinishing)

    val main = open(MainActivity::class.java, next(MainActivity::class.java))
    val home = main.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
    assertTrue(home.isAdded && !home.isHidden)
    waitFor("a good of the backend on the home tab") {
      home.childFragmentManager.fragments.filterIsInstance<HomeFeaturedFragment>().any { it.shows("真无线蓝牙耳机 降噪") }
    }
    // a guest's start (last active, message poll) asks nobody to sign in
    assertFalse(ShadowToast.showedToast("请先登录"))
    // the home tab draws (the banner's wave background reads the page the banner pager is on)
    main.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) }
  }

  private fun next(cls: Class<out Activity>): Intent = nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) }
}
