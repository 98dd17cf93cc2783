package com.cyvilor.taoke.module.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.vlayout.DelegateAdapter
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.detail.GoodDetailActivity
import com.cyvilor.taoke.module.vlayout.ActivityTopAdapter
import com.google.gson.JsonArray
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.github.evnevan.pineapple.MiddlewareView
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home tab's featured page, a category tab and the section list. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest : AppTest() {

  /** Taps the row or icon of [root] that shows [text]; returns what it opened. */
  private fun tap(root: View, text: String): Intent {
    views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
    return nextStarted()!!
  }

  @Test
  fun featuredSectionsAndGoodsThenACategoryTabThenTheSectionList() {
    addRow("zones", """{"tag_zone_id": "10", "title": "弹窗广告", "tags": []}""")
    addRow("categories", """{"id": "12", "name": "半身裙", "pid": 1, "img": ""}""")
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val main = controller.get()
    val home = main.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
    waitFor("the categories' pages") { home.childFragmentManager.fragments.any { it is HomeFeaturedFragment } }
    val featured = home.childFragmentManager.fragments.filterIsInstance<HomeFeaturedFragment>().single()
    waitFor("the featured goods") { featured.shows("碎花连衣裙 夏季新款") }
    assertTrue(featured.shows("¥ 30.00")) // its coupon
    assertEquals(View.GONE, main.view<View>("tvMessageStatue").visibility) // a guest: no message badge
    // the goods card hands its picture through the image loader (pineapple) to its view
    assertTrue(views(featured.view!!).filterIsInstance<MiddlewareView>().any { it.imageUri?.toString()?.endsWith("img/tb1.png") == true && it.width > 1 && it.height > 1 })
    // the list starts right under the category tabs: the hidden back-to-top button floats over it
    assertEquals(0, featured.view!!.findViewById<View>(id("pageStateLayout")).top)
    // sections that come to have rows after the list was laid out show them
    assertTrue(featured.shows("今日爆款"))
    assertEquals(listOf("t1", "t2"), featured.model.bannerSections.map { it.tag_id })
    // the "today" picture opens its section's jump (the seed's default jump: a goods page)
    val list = views(featured.view!!).filterIsInstance<RecyclerView>().first()
    list.scrollToPosition(0)
    idle()
    assertTrue(main.view<View>("banner").height > 0) // the banner shows, so the list can stand at its top for a pull-down
    val today = (list.adapter as DelegateAdapter).adapters.takeWhile { it !is ActivityTopAdapter }.sumOf { it.itemCount }
    list.scrollToPosition(today)
    idle()
    list.findViewHolderForAdapterPosition(today)!!.itemView.performClick()
    assertEquals(GoodDetailActivity::class.java.name, generateSequence { nextStarted() }.last().component!!.className)
    // the featured tag's goods run on over pages 2 and 3 (from its 11th good); the popup-ad zone must not move the pager
    addGoods("tm1", "h", 25) { add("tags", JsonArray().apply { add("t1") }) }
    val firstPage = featured.model.goodsList.map { it.goodsId }
    pullUp(featured.view!!.findViewById(id("refreshLayout")))
    waitFor("page 2") { featured.model.goodsList.size == firstPage.size + 10 }
    pullUp(featured.view!!.findViewById(id("refreshLayout")))
    waitFor("page 3") { featured.model.goodsList.map { it.goodsId } == firstPage + (8..25).map { "h$it" } }
    // a king-kong icon opens its platform's list
    assertTrue(featured.shows("京东"))
    assertEquals("jd", tap(featured.view!!, "京东").getStringExtra("type_search"))

    // the first category names the featured page; the others are goods tabs
    assertEquals(listOf("精选", "女装", "数码", "食品"), home.model.categories.map { it.name })
    main.view<ViewPager>("viewPager").currentItem = 2
    waitFor("the 数码 tab's goods") {
      home.childFragmentManager.fragments.filterIsInstance<HomeContainerItemFragment>()
          .any { it.isVisible && it.shows("真无线蓝牙耳机 降噪") && it.shows("京东自营 机械键盘") }
    }

    // 女装 (14 goods): a pull-down reloads page 1 and ends, a pull-up appends page 2
    addGoods("tb1", "w", 12) { add("tags", JsonArray()) }
    main.view<ViewPager>("viewPager").currentItem = 1
    waitFor("女装's goods") { women(main).shows("雪纺半身裙") }
    // its sub-categories stand in a grid: two side by side in one row
    women(main).list().scrollToPosition(0)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    val (dress, skirt) = listOf("连衣裙", "半身裙").map { t -> views(women(main).view!!).single { it is TextView && it.text.toString() == t }.let { v -> IntArray(2).also { v.getLocationOnScreen(it) } } }
    assertTrue(dress[1] == skirt[1] && dress[0] < skirt[0])
    assertEquals(listOf("综合", "销量", "价格"), listOf("tvSortMode", "tvSales", "tvSortTick").map { women(main).view!!.findViewById<TextView>(id(it)).text.toString() })
    val page1 = women(main).list().adapter!!.itemCount
    pullDown(women(main).view!!.findViewById(id("refreshLayout")), page1)
    pullUp(women(main).view!!.findViewById(id("refreshLayout")))
    waitFor("女装's page 2") { women(main).list().adapter!!.itemCount == page1 + 4 }

    val sections = open(SectionListActivity::class.java)
    waitFor("the zone's sections") { shownTexts(sections.window.decorView).containsAll(listOf("今日爆款", "数码好物", "超市百货")) }
    sections.view<EditText>("edit_search").setText(" 数码 ")
    sections.view<View>("txt_search").performClick()
    waitFor("the sections found") { !shownTexts(sections.window.decorView).contains("今日爆款") }
    assertEquals(listOf("数码好物"), shownTexts(sections.window.decorView).filter { it in listOf("今日爆款", "数码好物", "超市百货") })
    // a section opens the good it names
    assertEquals("tb2", tap(sections.window.decorView, "数码好物").getStringExtra("id"))
    // a refresh that fails (the zone is gone) still ends the pull
    val zone = server.rows("zones").first { it.get("tag_zone_id").asString == "5" }
    synchronized(server) { zone.addProperty("tag_zone_id", "gone") }
    pullDown(sections.view("smartlayout"))
    waitFor("the failed refresh to end") { sections.view<SmartRefreshLayout>("smartlayout").state == RefreshState.None }
    synchronized(server) { zone.addProperty("tag_zone_id", "5") }

    // rotating three times recreates the screen: one home page, on 女装, whose pages load on; the feed shows;
    // each screen's zone poll ends with it, so one poll runs, the last screen's
    val polls = (1..3).map { Observable.never<Int>().compose(featured(controller.get()).model.f<Int>()).test().also { controller.recreate() } }
    val rotated = controller.get()
    polls.forEach { it.assertComplete() }
    waitFor("the featured goods after rotating") {
      rotated.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>()
          .any { it.childFragmentManager.fragments.filterIsInstance<HomeFeaturedFragment>().any { f -> f.shows("碎花连衣裙 夏季新款") } }
    }
    assertEquals(1, rotated.view<ViewPager>("viewPager").currentItem)
    waitFor("女装's goods after rotating") { women(rotated).list().adapter!!.itemCount == page1 }
    pullUp(women(rotated).view!!.findViewById(id("refreshLayout")))
    waitFor("女装's page 2 after rotating") { women(rotated).list().adapter!!.itemCount == page1 + 4 }
    pullDown(women(rotated).view!!.findViewById(id("refreshLayout")), page1)
    // finishing the screen ends its models: the 20-s zone poll (passed through f()) stops
    val poll = featured(rotated).model
    rotated.finish()
    controller.pause().stop().destroy()
    assertTrue(Observable.just(1).compose(poll.f<Int>()).test().values().isEmpty())
  }

  private fun featured(main: MainActivity) = women(main).parentFragment!!.childFragmentManager.fragments.filterIsInstance<HomeFeaturedFragment>().single()

  /** The 女装 tab of the one home page of [main]. */
  private fun women(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeContainerFragment>().single()
      .childFragmentManager.fragments.filterIsInstance<HomeContainerItemFragment>().single { it.arguments!!.getInt("categoryId") == 1 }

  private fun Fragment.list() = views(view!!).filterIsInstance<RecyclerView>().first()

  /** Pulls [layout]'s list down from its top, as a finger does; page 1 comes back ([rows] rows) and the spinner stops. */
  private fun pullDown(layout: SmartRefreshLayout, rows: Int) {
    pullDown(layout)
    waitFor("page 1 again, the spinner stopped") { layout.state == RefreshState.None && views(layout).filterIsInstance<RecyclerView>().first().adapter!!.itemCount == rows }
  }
}
