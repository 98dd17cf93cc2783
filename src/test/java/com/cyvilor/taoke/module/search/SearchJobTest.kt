/*
 * Drives the search screens against the test backend. The first test follows one keyword from the
 * search screen into its result list, through both price sorts and a switch to another platform's
 * fragment, then back to the stored history. The other tests cover the PDD category list, the end
 * of a category's goods, paging of keyword results, and the ten-entry history. Each opened screen
 * is waited on until its model's list matches, because loads finish after the click returns.
 */
package com.cyvilor.taoke.module.search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.cyvilor.taoke.AppTest
import com.cyvilor.taoke.module.search.list.CategoryListFragment
import com.cyvilor.taoke.module.search.list.KeywordListFragment
import com.cyvilor.taoke.module.search.list.PDDTagListContainerFragment
import com.cyvilor.taoke.module.search.list.PDDTagListFragment
import com.cyvilor.taoke.widget.UIPlatformPopView
import com.cyvilor.taoke.widget.UIWithPlatformSearchBar
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A keyword search from the search screen, its results, the price sort, another platform, the history. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest : AppTest() {


  @Test
  fun keywordSearchSortsSwitchesPlatformAndKeepsHistory() {
    signIn()
    val search = open(SearchActivity::class.java)
    // The screen is ready once the backend's hot keywords appear next to its fixed buttons.
    waitFor("the hot keywords") { shownTexts(search.window.decorView).containsAll(listOf("连衣裙", "耳机", "返回", "清除", "返佣教程")) }
    search.searchBar.llSearchPlatformLayout.performClick()
    idle()
    val pop = search.view<UIPlatformPopView>("searchPlatformPopView")
    // The popup lists exactly these four platforms, in this order.
    assertEquals(listOf("淘宝", "拼多多", "京东", "自营"), shownTexts(pop.llPlatformGroup))
    // the platforms share the row; the dimmed background fills the panel behind them
    assertTrue(views(pop.llPlatformGroup).all { it.width > 0 } && pop.backgroundView.height == pop.height)
    search.view<EditText>("etInput").setText("裙")
    // With text in the field, this button starts the result list instead of closing the screen.
    search.searchBar.tvCancel.performClick()
    val started = nextStarted()!!
    assertEquals(SearchListActivity::class.java.name, started.component!!.className)
    assertEquals("裙", started.getStringExtra("keyword"))
    assertEquals(2, started.getIntExtra("platform", 0))
    // The search screen finishes itself, so the result list replaces it.
    assertTrue(search.isFinishing)

    val list = open(SearchListActivity::class.java, started)
    // A keyword search opens exactly one keyword fragment, for the platform passed in the intent.
    val taobao = list.supportFragmentManager.fragments.filterIsInstance<KeywordListFragment>().single()
    waitFor("the results") { taobao.model.goodsList.map { it.goodsId } == listOf("tb1", "tb3") }
    // price (价格): the first tap sorts high to low, the second low to high
    assertEquals("价格", list.view<TextView>("tvSortTick").text.toString())
    list.view<TextView>("tvSortTick").performClick()
    // The falling-price order matches the first load, tb1 then tb3, so waiting on the list would
    // pass at once; the test waits for the reload to finish instead.
    waitFor("the results by falling price") { taobao.refreshLayout.state == RefreshState.None }
    assertEquals(listOf("tb1", "tb3"), taobao.model.goodsList.map { it.goodsId })
    list.view<TextView>("tvSortTick").performClick()
    waitFor("the results by rising price") { taobao.model.goodsList.map { it.goodsId } == listOf("tb3", "tb1") }

    val bar = list.findViewById<UIWithPlatformSearchBar>(id("searchBar"))
    // Setting the platform alone starts no search; the search key does.
    bar.platform = 4
    // typing searches nothing (nor saves it) until the keyboard's search key
    bar.inputText = "抽"
    bar.inputText = "抽纸"
    bar.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    idle()
    val pdd = list.supportFragmentManager.fragments.filterIsInstance<PDDTagListFragment>().single()
    // The PDD fragment is added beside the keyword fragment, which is hidden rather than removed.
    assertTrue(pdd.isVisible && taobao.isHidden)
    waitFor("the PDD results") { pdd.model.goodsList.map { it.goodsId } == listOf("pdd1") }

    val again = open(SearchActivity::class.java)
    // The last two keywords searched come first, newest first.
    waitFor("the history") { again.model.getHistory().map { it.keyword }.take(2) == listOf("抽纸", "裙") }
  }

  /** The PDD category list opens on its first category's goods; a keyword typed in its bar refreshes the page with it. */
  @Test
  fun pddCategoryListOpensOnItsCategoriesGoodsAndSearchesWhatIsTyped() {
    // With these extras, no keyword and no sign-in, the list opens as the PDD category list.
    val list = open(SearchListActivity::class.java, Intent().putExtra("tag_id", 0).putExtra("tag_name", "拼多多").putExtra("type_search", "pdd"))
    waitFor("the first category's goods") { shownTexts(list.window.decorView).any { it.endsWith("拼多多 抽纸 18包") } }
    val container = list.supportFragmentManager.fragments.filterIsInstance<PDDTagListContainerFragment>().single()
    // Here typing alone triggers the refresh, unlike the result list's bar, which waits for the
    // search key.
    container.searchBar.findViewById<EditText>(id("etInput")).setText("抽纸")
    val pages = container.childFragmentManager.fragments.filterIsInstance<PDDTagListFragment>()
    waitFor("the keyword's goods") { pages.any { it.model.keyword.get() == "抽纸" && it.model.goodsList.map { g -> g.goodsId } == listOf("pdd1") } }
  }

  /** A category's list ends with its goods: one with none shows the empty view, a short one stops loading more. */
  @Test
  fun categoryListEndsWhereItsGoodsEnd() {
    // Category 32 is added with no goods, so its list has nothing to show.
    addRow("categories", """{"id": "32", "name": "饮料", "pid": 3, "img": ""}""")
    val none = open(SearchListActivity::class.java, Intent().putExtra("category_id", 32).putExtra("category_name", "饮料"))
    waitFor("the empty view") { "暂无数据" in shownTexts(none.window.decorView) }
    val snacks = open(SearchListActivity::class.java, Intent().putExtra("category_id", 31).putExtra("category_name", "零食"))
    val list = snacks.supportFragmentManager.fragments.filterIsInstance<CategoryListFragment>().single()
    waitFor("零食's good") { list.model.goodsList.map { it.goodsId } == listOf("tm1") }
    pullUp(list.refreshLayout)
    // A category with one good gets no second page: the refresh ends and the load-more footer is
    // gone.
    waitFor("the end of the list") { list.refreshLayout.state == RefreshState.None && "加载更多" !in shownTexts(snacks.window.decorView) }
  }

  @Test
  fun pullUpAtTheEndOfTheResultsShowsTheNextPage() {
    signIn()
    // Thirteen goods titled 凉鞋 are added, so the first page holds ten and one pull-up brings the
    // last three.
    addGoods("tb3", "sandal", 13) { addProperty("title", "凉鞋") }
    val list = open(SearchListActivity::class.java, Intent().putExtra("keyword", "凉鞋").putExtra("platform", 2))
    val taobao = list.supportFragmentManager.fragments.filterIsInstance<KeywordListFragment>().single()
    waitFor("the first page") { taobao.model.goodsList.size == 10 }
    pullUp(taobao.refreshLayout)
    waitFor("all 13 results") { taobao.model.goodsList.size == 13 }
  }

  @Test
  fun historyKeepsTenKeywordsNewestFirstWithoutRepeats() {
    signIn()
    val search = open(SearchActivity::class.java)
    (1..11).forEach { search.model.saveSearchRecord("k$it") }
    search.model.saveSearchRecord("k5")
    val expected = listOf("k5", "k11", "k10", "k9", "k8", "k7", "k6", "k4", "k3", "k2")
    // Eleven saves keep only k11 down to k2, so k1 is dropped; saving k5 again moves it to the
    // front instead of adding a second entry.
    assertEquals(expected, search.model.getHistory().map { it.keyword })
    // the stored list is what the next search screen shows
    assertEquals(expected, open(SearchActivity::class.java).model.getHistory().map { it.keyword })
  }
}
