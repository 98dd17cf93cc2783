/*
 * Renders the home middle activity block as one cell, present only when data is non-empty. The
 * cell has four image tiles on a background coloured from the first section. The first four
 * sections, in list order, fill the upper-left, upper-right, lower-left and lower-right tiles,
 * each with its own image configurer and click handler. Further sections are ignored, and with
 * fewer than four sections the remaining tiles are left untouched by the bind. A
 * SectionListChangedCallback is registered on data at construction.
 */
package com.cyvilor.taoke.module.vlayout

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableList
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.module.vlayout.BaseItemAdapter
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

/**
 * 首页中部活动的适配器
 *
 * @param data 数据源
 * */
class MiddleActiveAdapter(
    private val context: Context,
    private val data: ObservableList<Section>
) : BaseItemAdapter(521) {

    override fun render(holder: BindingViewHolder, position: Int) {
        val root = holder.findView<View>(R.id.bgColor)

        // bg_color is expected as hex digits without the leading #; for example, "FF5500" gives
        // #FF5500. A null, empty or malformed value makes parseColor throw, and the fallback
        // applies.
        try {
            // 背景色从外部数据获取
            root.setBackgroundColor(Color.parseColor("#${data[0].bg_color}"))
        } catch (e: Exception) {
            // 出错默认使用灰色
            root.setBackgroundColor(Color.parseColor("#F5F5F7"))
        }
        val ivLeftTop = holder.findView<MiddlewareView>(R.id.ivLeftTop)
        val ivRightTop = holder.findView<MiddlewareView>(R.id.ivRightTop)
        val ivLeftBot = holder.findView<MiddlewareView>(R.id.ivLeftBottom)
        val ivRightBot = holder.findView<MiddlewareView>(R.id.ivRightBottom)
        // Counts each section's position so that the when can route it to its tile; positions 4
        // and above match no branch.
        var index = 0
        data.forEach {
            when (index++) {
                0 -> {
                    ImageLoaderManager.getInstance()
                        .execute(ivLeftTop, it.img, TextSizeConfigurer)
                    ivLeftTop.setOnClickListener(LeftTopClickHandler(it))
                }

                1 -> {
                    ImageLoaderManager.getInstance()
                        .execute(ivRightTop, it.img, SpacingDp10Configurer)
                    ivRightTop.setOnClickListener(RightTopClickHandler(it))
                }

                2 -> {
                    ImageLoaderManager.getInstance()
                        .execute(ivLeftBot, it.img, RadiusDp10Configurer)
                    ivLeftBot.setOnClickListener(SectionClickHandler(it))
                }

                3 -> {
                    ImageLoaderManager.getInstance()
                        .execute(ivRightBot, it.img, DefaultPaddingConfigurator)
                    ivRightBot.setOnClickListener(RightBottomClickHandler(it))
                }
            }
        }
    }

    init {
        data.addOnListChangedCallback(SectionListChangedCallback(this))
    }

    override fun getItemCount(): Int {
        // The block is a single cell whatever the list size, so it disappears when data is empty;
        // this also keeps render from reading data[0] on an empty list.
        return if (data.isEmpty()) 0 else 1
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        // Uses the same grey as the fallback background in render.
        layoutHelper.setBgColor(Color.parseColor("#F5F5F7"))
        return layoutHelper
    }

    override fun getLayoutId(): Int {
        return R.layout.item_home_middle_active
    }
}
