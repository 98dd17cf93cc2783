package com.cyvilor.taoke.module.home

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.AppTest
import com.alibaba.android.vlayout.DelegateAdapter
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.detail.GoodDetailActivity
import com.cyvilor.taoke.module.vlayout.ActivityTopAdapter
import io.github.evnevan.pineapple.MiddlewareView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3: the home tab's featured page, a category tab and the section list. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest : AppTest() {


  /** Scrolls the fragment's list through every row, looking for [text]. */
  private fun Fragment.shows(text: String): Boolean {
    val list = view?.let { views(it).filterIsInstance<RecyclerView>().firstOrNull() } ?: return false
    return (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); idle(); shownTexts(list).any { t -> t.contains(text) } }
  }

  @Test
  fun featuredSectionsAndGoodsThenACategoryTabThenTheSectionList() {
    val main = open(MainActivity::class.java)
    val home = main.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
    waitFor("the categories' pages") { home.childFragmentManager.fragments.any { it is HomeFeaturedFragment } }
    val featured = home.childFragmentManager.fragments.filterIsInstance<HomeFeaturedFragment>().single()
    waitFor("the featured goods") { featured.shows("碎花连衣裙 夏季新款") }
    // the goods card hands its picture through the image loader (pineapple) to its view
    assertTrue(views(featured.view!!).filterIsInstance<MiddlewareView>().any { it.imageUri?.toString()?.endsWith("img/tb1.png") == true })
    assertEquals("今日爆款", featured.model.featuredSections.get()!!.title)
    assertEquals(listOf("t1", "t2"), featured.model.bannerSections.map { it.tag_id })
    // the "today" picture opens its section's jump (the seed's default jump: a goods page)
    val list = views(featured.view!!).filterIsInstance<RecyclerView>().first()
    val today = (list.adapter as DelegateAdapter).adapters.filterIsInstance<ActivityTopAdapter>().single()
    today.onCreateViewHolder(list, 528).also { today.onBindViewHolder(it, 0) }.itemView.performClick()
    assertEquals(GoodDetailActivity::class.java.name, generateSequence { nextStarted() }.last().component!!.className)

    // the first category names the featured page; the others are goods tabs
    assertEquals(listOf("精选", "女装", "数码", "食品"), home.model.categories.map { it.name })
    main.view<ViewPager>("viewPager").currentItem = 2
    waitFor("the 数码 tab's goods") {
      home.childFragmentManager.fragments.filterIsInstance<HomeContainerItemFragment>()
          .any { it.isVisible && it.shows("真无线蓝牙耳机 降噪") && it.shows("京东自营 机械键盘") }
    }

    val sections = open(SectionListActivity::class.java)
    waitFor("the zone's sections") { shownTexts(sections.window.decorView).containsAll(listOf("今日爆款", "数码好物", "超市百货")) }
    sections.view<EditText>("edit_search").setText(" 数码 ")
    sections.view<View>("txt_search").performClick()
    waitFor("the sections found") { !shownTexts(sections.window.decorView).contains("今日爆款") }
    assertEquals(listOf("数码好物"), shownTexts(sections.window.decorView).filter { it in listOf("今日爆款", "数码好物", "超市百货") })
  }
}
