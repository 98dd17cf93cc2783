/*
 * Shows a single full-width banner cell holding an UltraViewPager whose pages come from a
 * HomeBannerPagerAdapter over the images list. onCreateViewHolder configures the pager for each
 * created holder: it sets the transformer, fling friction and infinite loop, and turns auto-scroll
 * off. It also links the optional WaveView and CustomTabLayout to the pager and exposes it through
 * bannerPager. render then only decides whether auto-scroll runs, based on the image count. A
 * SectionListObserver is registered on images at construction.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.widget.CustomTabLayout
import com.cyvilor.taoke.widget.WaveView
import com.cyvilor.taoke.widget.banner.BannerFlingHelper
import com.cyvilor.taoke.widget.banner.BannerPageTransformer
import com.tmall.ultraviewpager.UltraViewPager
import com.tmall.ultraviewpager.UltraViewPagerView
import com.cyvilor.taoke.module.vlayout.BaseItemAdapter
import io.github.evnevan.android.adapter.BindingViewHolder

/**
 * 首页banner适配器
 *
 * @param images banner dataSource
 * */
class HomeBannerAdapter(
    private val context: Context,
    val images: ObservableList<Section>,
    val waveView: WaveView? = null,
    private val tabLayout: CustomTabLayout? = null
) : BaseItemAdapter(512) {

    /**
     * Null until the first view holder is created; after that it holds the pager of the most
     * recently created holder.
     */
    var bannerPager: UltraViewPager? = null
        private set

    private val pagerAdapter = HomeBannerPagerAdapter(images)

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    init {
        images.addOnListChangedCallback(SectionListObserver(this))
    }

    override fun render(holder: BindingViewHolder, position: Int) {
        val bannerPager = holder.findView<UltraViewPager>(R.id.banner)
        // Auto-scrolls every 3000 ms only when there are two or more banners; one or zero banners
        // stay still. The check runs on every bind, so it follows changes to images.
        if (images.size > 1) {
            bannerPager.setAutoScroll(3000)
        } else {
            bannerPager.disableAutoScroll()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, feature: Int): BindingViewHolder {
        val holder = super.onCreateViewHolder(parent, feature)
        bannerPager = holder.findView(R.id.banner)
        bannerPager?.apply {
            setPageTransformer(true, BannerPageTransformer())
            val bannerFlingHelper = BannerFlingHelper(context)
            bannerFlingHelper.setFriction(0.04f)
            bannerFlingHelper.attachToViewPager(viewPager)
            // A factor of 1f makes each page take the full pager width.
            setMultiScreen(1f)
            setInfiniteLoop(true)
            // Auto-scroll starts off here; render switches it on once the image count is known.
            disableAutoScroll()
            setAutoMeasureHeight(false)
            viewPager.adapter = pagerAdapter
            // The cast throws if the inner pager is not an UltraViewPagerView.
            waveView?.bindViewPager(viewPager as UltraViewPagerView)

            tabLayout?.setOnTabSelectListener(PagerTabListener(this,this@HomeBannerAdapter))
        }

        return holder
    }

    override fun getLayoutId(): Int {
        return R.layout.item_home_banner_loop
    }

    /**
     * Always exactly one cell, even when images is empty.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
