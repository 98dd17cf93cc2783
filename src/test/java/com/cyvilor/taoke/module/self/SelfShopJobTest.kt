/*
 * Walks the self-run tab from the main screen. It checks the pager's categories and layout, pages
 * the featured tag's goods, lists a category's goods and opens one as self-run, then reloads and
 * pages that category. Last it checks that the shop's search uses platform 18 for both its hot
 * keywords and a typed keyword. Goods are added to the backend mid-test, so later counts include
 * them.
 */
package com.cyvilor.taoke.module.self

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.MainActivity
import com.cyvilor.taoke.module.detail.GoodDetailActivity
import com.cyvilor.taoke.module.search.SearchListActivity
import com.cyvilor.taoke.module.vlayout.HomeBannerPagerAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.tmall.ultraviewpager.UltraViewPager
import com.tmall.ultraviewpager.UltraViewPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelfShopJobTest : AppTest() {

  /** Tab "自营": featured page and the shop's categories; a category lists its goods, a good opens as self-run; search goes to the self-run list. */
  @Test
  fun selfTabShowsCategoriesFeaturedAndCategoryGoodsAndSearchesTheShop() {
    // Zone 10 has no tags; the featured pages must load with it present.
    addRow("zones", """{"tag_zone_id": "10", "title": "弹窗广告", "tags": []}""")
    val main = open(MainActivity::class.java)
    // The second bottom entry opens the self-run tab.
    main.bottomLayout.getChildAt(1).performClick()
    idle()
    val self = main.supportFragmentManager.fragments.filterIsInstance<SelfContainerFragment>().single()
    val pager = self.view!!.findViewById<ViewPager>(id("viewPager"))
    // Three pages: the featured page and two categories.
    waitFor("the shop's categories") { pager.adapter!!.count == 3 }
    // the top search box stands above the pages (its status strip shows no text)
    val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
    assertTrue(y(self.view!!.findViewById(id("tvSearch"))) < y(pager))
    assertEquals("", self.view!!.findViewById<TextView>(id("tvStatus")).text.toString())
    val tabs = views(self.view!!.findViewById(id("tabLayout"))).filterIsInstance<TextView>()
    assertEquals(listOf("精选", "家居", "美妆"), tabs.map { it.text.toString() })
    val featured = self.childFragmentManager.fragments.filterIsInstance<SelfFeaturedFragment>().single()
    waitFor("the featured sections") { featured.model.goodsList.size == 2 && featured.model.secondSections.size == 1 }
    // zone 18's two sections are the banner's pages
    val banner = featured.view!!.findViewById<UltraViewPager>(id("banner")).adapter as UltraViewPagerAdapter
    val pages = banner.adapter as HomeBannerPagerAdapter
    // Each banner page maps to one section of zone 18, by its tag_id.
    assertEquals(listOf("t1", "t2"), (0 until pages.count).map { pages.getSection(it).tag_id })
    // the featured tag's goods run on over pages 2 and 3 (from its 11th good); zone 10 must not move the pager
    addGoods("sf2", "s", 25) { addProperty("ccat", "") }
    pullUp(featured.view!!.findViewById(id("refreshLayout")))
    // Page one held sf1 and sf2, and page two adds ten more goods: 2 + 10 = 12.
    waitFor("page 2") { featured.model.goodsList.size == 12 }
    pullUp(featured.view!!.findViewById(id("refreshLayout")))
    // Page three adds the last seven goods, s19 to s25, for 19 in all.
    waitFor("page 3") { featured.model.goodsList.map { it.goodsId } == listOf("sf1", "sf2") + (9..25).map { "s$it" } }

    tabs[1].performClick()
    idle()
    // Category 101 is 家居, the tab just tapped.
    val home = self.childFragmentManager.fragments.filterIsInstance<SelfContainerItemFragment>().first { it.arguments!!.getInt("categoryId") == 101 }
    val list = home.view!!.findViewById<RecyclerView>(id("recyclerView"))
    waitFor("the category's goods") { list.adapter!!.itemCount == 5 }
    // Each row is scrolled into view so its view holder exists to be read.
    val rows = (0 until 5).map { list.scrollToPosition(it); idle(); list.findViewHolderForAdapterPosition(it)!!.itemView }
    // Only good cards have a sold-count view; the other rows, such as the 床品 header, are skipped.
    val cards = rows.filter { r -> views(r).any { it.id == id("tvSellCount") } }
    assertEquals(listOf("自营 纯棉四件套", "掌柜礼包 精选好物"), cards.map { it.findViewById<TextView>(id("tvTitle")).text.toString() })
    assertTrue(views(rows[0]).any { it is TextView && it.text.toString() == "床品" })
    val card = cards[0]
    card.performClick()
    val detail = nextStarted()!!
    assertEquals(GoodDetailActivity::class.java.name, detail.component!!.className)
    // The detail opens with platform 5, so it loads as a self-run good.
    assertEquals(5, detail.getIntExtra("platform", -1))
    val good = open(GoodDetailActivity::class.java, detail)
    waitFor("the self-run good's detail") { good.model.aliGoodDetail.get()?.title == "自营 纯棉四件套" }

    // 家居 pulled down: page 1 comes back (10 of its 12 goods now) and the spinner stops; a pull-up appends the rest
    addGoods("sf1", "k", 10)
    val refresh = home.view!!.findViewById<SmartRefreshLayout>(id("refreshLayout"))
    pullDown(refresh)
    // Thirteen items are ten goods plus three rows that are not goods.
    waitFor("家居's page 1 again") { refresh.state == RefreshState.None && list.adapter!!.itemCount == 13 }
    pullUp(refresh)
    // The pull-up adds the last two goods: 12 goods plus 3 rows makes 15.
    waitFor("家居's page 2") { list.adapter!!.itemCount == 15 }

    self.view!!.findViewById<View>(id("tvSearch")).performClick()
    assertEquals(SelfSearchActivity::class.java.name, nextStarted()!!.component!!.className)
    // A fresh search screen is opened in place of the intent just checked.
    val search = open(SelfSearchActivity::class.java)
    val hot = search.view<RecyclerView>("hotSearchRecyclerView")
    waitFor("the hot keywords") { hot.childCount > 0 }
    hot.getChildAt(0).performClick()
    // A hot keyword opens its results with platform 18.
    assertEquals(18, nextStarted()!!.getIntExtra("platform", -1))
    search.view<EditText>("etSearch").setText("面霜")
    search.view<View>("tvSearch").performClick()
    val results = nextStarted()!!
    assertEquals(SearchListActivity::class.java.name, results.component!!.className)
    assertEquals(18, results.getIntExtra("platform", -1))
    assertEquals("面霜", results.getStringExtra("keyword"))
  }
}
