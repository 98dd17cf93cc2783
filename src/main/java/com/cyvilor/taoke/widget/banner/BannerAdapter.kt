/*
 * Shows a whole list of sections as one outer-list row holding an UltraViewPager carousel, so the
 * outer adapter reports either zero rows or one. At construction it registers a
 * BannerImagesObserver on the list, which rebinds row 0 when items are inserted, removed or
 * changed. onCreateViewHolder sizes the pager once and attaches a BannerPagerAdapter that shares
 * the same list. Each bind through b(holder, position) refreshes the pager and decides auto-scroll
 * again from the current list size.
 */
package com.cyvilor.taoke.widget.banner

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ObservableList
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.tmall.ultraviewpager.UltraViewPager
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p

class BannerAdapter constructor(
    private val context: Context,
    private val images: ObservableList<Section>,
    private val ratio: Float = 1f,
    private val marginStart: Int = 0,
    private val marginEnd: Int = 0,
    private val topMargin: Int = 0,
    private val bottomMargin: Int = 0,
    private val autoMeasureHeight: Boolean = true
) : g_2() {

    init {
        // Registered once per adapter, so every later list change reaches row 0 only through this
        // observer.
        images.addOnListChangedCallback(BannerImagesObserver(this))
    }

    override fun getItemViewType(position: Int): Int {
        // A single fixed view type, because this adapter only ever has one row.
        return 4
    }

    override fun getItemCount(): Int {
        // Any non-empty list collapses to one row; for example, five sections give a count of 1,
        // and the five pages live inside the pager.
        return if (images.isEmpty()) {
            0
        } else {
            1
        }
    }

    override fun b(): Int {
        return R.layout.layout_common_item_banner
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val ivViewPager = viewHolder.a(R.id.ivViewPager) as UltraViewPager
        val layoutParams = ivViewPager.layoutParams as FrameLayout.LayoutParams
        // Worked example: a parent 1080 px wide with 24 px padding on each side and margins of 16
        // and 16 gives 1080 - 24 - 24 - 16 - 16 = 1000 px.
        layoutParams.width =
            parent.width - parent.paddingLeft - parent.paddingRight - marginStart - marginEnd
        layoutParams.topMargin = topMargin
        layoutParams.bottomMargin = bottomMargin
        ivViewPager.layoutParams = layoutParams
        ivViewPager.setRatio(ratio)
        ivViewPager.setAutoMeasureHeight(autoMeasureHeight)
        // Auto-scroll every 3000 ms only with more than one image; a single or empty list takes
        // the disableAutoScroll() path instead.
        if (images.size <= 1) {
            ivViewPager.disableAutoScroll()
        } else {
            ivViewPager.setAutoScroll(3000)
        }
        // The pager adapter gets the same list object, so its page count follows later list
        // changes without building a new adapter.
        ivViewPager.setAdapter(BannerPagerAdapter(context, images))
        return viewHolder
    }

    override fun b(holder: p, position: Int) {
        val ivViewPager = holder.a(R.id.ivViewPager) as UltraViewPager
        // refresh() re-reads the shared list after the observer's notifyItemChanged(0), and
        // auto-scroll is decided again because the size may have crossed one.
        ivViewPager.refresh()
        if (images.size <= 1) {
            ivViewPager.disableAutoScroll()
        } else {
            ivViewPager.setAutoScroll(3000)
        }
    }
}
