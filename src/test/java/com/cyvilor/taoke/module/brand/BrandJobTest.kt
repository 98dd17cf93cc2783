/*
 * Walks the brand job against the test backend from AppTest: the sale screen's categories load,
 * each category page shows its shop, and tapping the second shop starts BrandShopGoodActivity with
 * that shop's aid, which then lists the shop's goods.
 */
package com.cyvilor.taoke.module.brand

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The brand categories, a category's shops, a shop's goods. */
@RunWith(RobolectricTestRunner::class)
class BrandJobTest : AppTest() {


  @Test
  fun categoriesShopsAndAShopsGoods() {
    val brand = open(BrandSaleActivity::class.java)
    val sale = brand.supportFragmentManager.fragments.filterIsInstance<BrandSaleFragment>().single()
    waitFor("the categories") { sale.titles == listOf("女装", "数码") }
    waitFor("the first category's shop") { shownTexts(brand.window.decorView).contains("花语女装 品牌日") }
    // the shop's goods stand in a row with their pictures
    assertTrue(views(brand.window.decorView).filter { it.id == id("ivGoodImage") && it.isShown }.let { p -> p.size == 2 && p.all { it.width > 1 } })
    // Switching the pager page loads the second category's shops.
    brand.view<ViewPager>("viewPager").currentItem = 1
    waitFor("the second category's shop") { shownTexts(brand.window.decorView).contains("声悦数码 周年庆") }

    // Climbs from the shop's text through its parents to the first view with a click listener,
    // which may be the text itself.
    views(brand.window.decorView).first { it.isShown && it is TextView && it.text == "声悦数码 周年庆" }
        .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
    val started = nextStarted()!!
    assertEquals(BrandShopGoodActivity::class.java.name, started.component!!.className)
    // The started intent must carry b2 as its aid extra.
    assertEquals("b2", started.getStringExtra("aid"))

    val shop = open(BrandShopGoodActivity::class.java, started)
    waitFor("the shop's goods") { shownTexts(shop.window.decorView).any { it.contains("真无线蓝牙耳机 降噪") } }
  }
}
