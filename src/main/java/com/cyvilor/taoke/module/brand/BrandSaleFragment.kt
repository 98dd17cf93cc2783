/*
 * Builds the brand sale screen: it pads the title below the status bar, attaches a pager adapter
 * that reads this fragment's public lists, links the tab layout to the pager, and then requests
 * brand categories. The response goes to BrandSortNameCallback, which is handed this fragment.
 * Nothing in this file adds to fragments or titles, so the pager has no pages until something else
 * fills them.
 */
package com.cyvilor.taoke.module.brand

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.captain.BrandApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.widget.AnalyticsFragment
import com.cyvilor.taoke.widget.CustomTabLayout
import com.gyf.barlibrary.ImmersionBar

class BrandSaleFragment : AnalyticsFragment<ViewDataBinding>() {

  /**
   * BrandPagerAdapter reads both lists by position, so they must stay index-aligned.
   */
  val fragments = arrayListOf<Fragment>()
  val titles = arrayListOf<String>()

  private val brandService by lazy {
    io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
        .a(BrandApi::class.java)
  }

  override fun initView(container: View, savedInstanceState: Bundle?) {
    setupViews()
  }

  override fun getLayoutId() = R.layout.fragment_brand_sale

  private fun setupViews(){
    requireView().findViewById<TextView>(R.id.title).run {
      setPadding(
          0,ImmersionBar.getStatusBarHeight(requireActivity())+paddingTop,0,0)
    }

    requireView().findViewById<ViewPager>(R.id.viewPager).run {
      // childFragmentManager scopes the page fragments to this fragment.
      adapter = BrandPagerAdapter(this@BrandSaleFragment,childFragmentManager)
    }

    requireView().findViewById<CustomTabLayout>(R.id.tabLayout).run {
      setViewPager(requireView().findViewById(R.id.viewPager))
    }

    brandService.getBrandCategories(NetworkServiceProvider.buildRequest()).compose(bindLifecycle()).subscribe(
      BrandSortNameCallback(this))
  }
}
