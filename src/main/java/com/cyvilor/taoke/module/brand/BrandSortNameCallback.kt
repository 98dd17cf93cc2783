/*
 * On a sort-name response, rebuilds BrandSaleFragment's pages. It creates one BrandShopFragment
 * per entry using the entry's id, and fills titles from the names in the same order. It then
 * refreshes the ViewPager adapter and the tab layout.
 */
package com.cyvilor.taoke.module.brand

import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.brand.BrandSortName
import com.cyvilor.taoke.widget.CustomTabLayout
import io.github.evnevan.pomelo.a_2

class BrandSortNameCallback(private val fragment: BrandSaleFragment) :
    a_2<BaseResponse<MutableList<BrandSortName>>>() {

    override fun c(resp: BaseResponse<MutableList<BrandSortName>>) {
        super.c(resp)

        // Both lists are cleared before refilling, so fragments and titles stay index-aligned when
        // the data arrives again.
        fragment.fragments.clear()
        resp.data.forEach {
            fragment.fragments.add(BrandShopFragment.newInstance(it.id))
        }
        fragment.titles.clear()
        fragment.titles.addAll(resp.data.map { it.name })

        // requireView throws if the fragment has no view when the response arrives.
        fragment.requireView().findViewById<ViewPager>(R.id.viewPager).adapter?.notifyDataSetChanged()
        fragment.requireView().findViewById<CustomTabLayout>(R.id.tabLayout).notifyDataSetChanged()
        // The limit equals the page count, so once created, every page stays retained instead of
        // being destroyed offscreen.
        fragment.requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = fragment.fragments.size
    }
}
