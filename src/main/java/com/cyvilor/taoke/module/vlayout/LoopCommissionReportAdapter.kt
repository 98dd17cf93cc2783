/*
 * Adds a single row to a vlayout page, and that row holds a vertically auto-scrolling carousel of
 * the Section list. No row is added while the list is empty. The carousel and its wrapped pager
 * adapter are built once per view holder, and render only asks the pager to refresh. At
 * construction a SectionListCallback is attached to the list with this adapter.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.tmall.ultraviewpager.UltraViewPager
import com.tmall.ultraviewpager.UltraViewPagerAdapter
import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.ext.dpToPx

/**
 * 竖向轮播的佣金播报，无数据时不显示
 */
class LoopCommissionReportAdapter(
    private val context: Context,
    private val data: ObservableList<Section>
) : AbstractSubAdapter(
    530
) {

    init {
        data.addOnListChangedCallback(SectionListCallback(this))
    }

    override fun getLayoutId(): Int = R.layout.loop_commission_report

    /**
     * Every section lives inside the one carousel row, so the count is 0 or 1: 0 sections give 0
     * rows, and 7 sections give 1.
     */
    override fun getItemCount(): Int = if (data.isEmpty()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val bindingViewHolder = super.onCreateViewHolder(parent, viewType)
        val ultraViewPager = bindingViewHolder.findView<UltraViewPager>(R.id.ultra_view_pager)
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.VERTICAL)
        // Looping is decided from the list size when the holder is created. With a single section
        // the pager does not wrap around.
        ultraViewPager.setInfiniteLoop(data.size > 1)
        // Pages advance on their own every 2000 milliseconds.
        ultraViewPager.setAutoScroll(2000)
        ultraViewPager.setAutoMeasureHeight(false)

        val wrapAdapter = UltraViewPagerAdapter(SectionPagerAdapter(data))
        ultraViewPager.setAdapter(wrapAdapter)
        return bindingViewHolder
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        LinearLayoutHelper().apply {
            paddingLeft = dpToPx(12)
            paddingRight = dpToPx(12)
            setBgColor(Color.parseColor("#F5F5F7"))
            return this
        }
    }

    override fun render(holder: BindingViewHolder, position: Int) {
        holder.findView<UltraViewPager>(R.id.ultra_view_pager).refresh()
    }
}
