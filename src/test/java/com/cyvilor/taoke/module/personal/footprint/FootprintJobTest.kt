package com.cyvilor.taoke.module.personal.footprint

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.detail.GoodDetailActivity
import io.github.evnevan.android.widget.PageState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FootprintJobTest : AppTest() {

  /** A good looked at shows in the footprint under today's date; tapping it opens its detail again. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is decoded to be sized
  fun aViewedGoodIsListedUnderItsDateAndOpensItsDetail() {
    signIn()
    val detail = open(GoodDetailActivity::class.java, Intent().putExtra("id", "tm1").putExtra("platform", 1))
    waitFor("the good's detail") { detail.model.commonGoodDetail.get() != null }

    val footprint = open(FootprintActivity::class.java)
    waitFor("the footprint") { footprint.recyclerView.childCount == 2 }
    val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
    assertEquals(today, (footprint.recyclerView.getChildAt(0) as TextView).text.toString())
    val picture = footprint.recyclerView.getChildAt(1).findViewById<View>(id("imageView"))
    // the square picture keeps its aspect within its cell of the three-column grid
    waitFor("the picture sized to its cell") {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame lays it out
      picture.width in 2..footprint.recyclerView.getChildAt(1).width && picture.height == picture.width
    }
    footprint.recyclerView.getChildAt(1).performClick()
    val started = nextStarted()!!
    assertEquals(GoodDetailActivity::class.java.name, started.component!!.className)
    assertEquals("tm1", started.getStringExtra("id"))
    assertEquals(0, started.getIntExtra("platform", -1))
  }

  /** A user who has looked at nothing gets the "no data" page, not an empty list. */
  @Test
  fun noViewedGoodsShowsTheNoDataPage() {
    signIn("13800000004")
    val footprint = open(FootprintActivity::class.java)
    waitFor("the no-data page") { footprint.pageStateObservable.pageState == PageState.NO_DATA }
    assertEquals(0, footprint.recyclerView.childCount)
  }
}
