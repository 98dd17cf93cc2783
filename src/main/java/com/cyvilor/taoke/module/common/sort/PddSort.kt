/*
 * Drives a four-tab sort bar (default, sales, price and commission ratio, keyed "ratio") from two
 * observable strings: sortMode names the tab and sortType its direction. On a tap,
 * PddSortClickListener writes both fields. PddSortHighlightCallback then repaints the text colors
 * when sortMode changes, and PddSortArrowCallback repaints the arrows when sortType changes.
 * bindSortLayout wires these to the four TextViews and paints the current state once.
 */
package com.cyvilor.taoke.module.common.sort

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.cyvilor.taoke.R
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.a_2

class PddSort : SortLayoutBinder {

    /**
     * Active tab key: "default", "sales", "price" or "ratio". Null is read as "default", and any
     * other value matches no branch.
     */
    val sortMode: ObservableField<String> = ObservableField("default")

    /**
     * Direction of the active tab: "asc", "desc" or "default", which select the up, down or
     * neutral arrow.
     */
    val sortType: ObservableField<String> = ObservableField("default")

    override fun bindSortLayout(sortLayout: View, callback: Observable.OnPropertyChangedCallback) {
        val tvSortMode = sortLayout.findViewById<TextView>(R.id.tvSortMode)
        val tvSortTick = sortLayout.findViewById<TextView>(R.id.tvSortTick)
        val tvSales = sortLayout.findViewById<TextView>(R.id.tvSales)
        // The bound layout must hold all four ids, since every view found here immediately gets a
        // click listener.
        val tvCommissionRatio = sortLayout.findViewById<TextView>(R.id.tvCommissionRatio)

        // A single listener shared by the four tabs; it switches on the id of the clicked view.
        val listener = PddSortClickListener(this, callback)

        tvSales.setOnClickListener(listener)
        tvSortMode.setOnClickListener(listener)
        tvSortTick.setOnClickListener(listener)
        tvCommissionRatio.setOnClickListener(listener)


        // Each call adds another pair of callbacks to the fields, and this class never removes
        // them.
        sortMode.addOnPropertyChangedCallback(PddSortHighlightCallback(this, tvSortMode, tvSortTick, tvSales, tvCommissionRatio))
        sortType.addOnPropertyChangedCallback(PddSortArrowCallback(this, tvSortMode, tvSortTick, tvSales, tvCommissionRatio))

        // 刷新箭头
        highlightSelected(tvSortMode, tvSortTick, tvSales, tvCommissionRatio)
        // The callbacks only react to later changes, so this first paint is what shows the initial
        // "default" state.
        updateArrowIcons(tvSortMode, tvSortTick, tvSales, tvCommissionRatio)
    }

    /**
     * 选择不同的tab时修改按钮样式{文字颜色}
     */
    internal fun highlightSelected(
        tvSortMode: TextView,
        tvSortTick: TextView,
        tvSales: TextView,
        tvCommissionRatio: TextView
    ) {
        // A mode key outside the four listed leaves every text color unchanged.
        when (sortMode.get() ?: "default") {
            "default" -> applyTextColor(R.id.tvSortMode, tvSortMode, tvSortTick, tvSales, tvCommissionRatio)
            "sales" -> applyTextColor(R.id.tvSales, tvSortMode, tvSortTick, tvSales, tvCommissionRatio)
            "price" -> applyTextColor(R.id.tvSortTick, tvSortMode, tvSortTick, tvSales, tvCommissionRatio)
            "ratio" -> applyTextColor(R.id.tvCommissionRatio, tvSortMode, tvSortTick, tvSales, tvCommissionRatio)
        }
    }

    /**
     * 根据tab选择和升降序刷新tab按钮的箭头
     */
    internal fun updateArrowIcons(
        tvSortMode: TextView,
        tvSortTick: TextView,
        tvSales: TextView,
        tvCommissionRatio: TextView
    ) {
        // From here on, sortType means this local string, not the field it shadows.
        val currentTab = sortMode.get() ?: "default"
        val sortType = sortType.get() ?: "default"
        when (currentTab) {
            "default" -> applyArrowDrawable(R.id.tvSortMode, sortType, tvSortMode, tvSortTick, tvSales, tvCommissionRatio)
            "sales" -> applyArrowDrawable(R.id.tvSales, sortType, tvSortMode, tvSortTick, tvSales, tvCommissionRatio)
            "price" -> applyArrowDrawable(R.id.tvSortTick, sortType, tvSortMode, tvSortTick, tvSales, tvCommissionRatio)
            "ratio" -> applyArrowDrawable(R.id.tvCommissionRatio, sortType, tvSortMode, tvSortTick, tvSales, tvCommissionRatio)
        }
    }

    /**
     * At most one view matches tabId and gets colorPrimary; all the other views passed in get
     * ui_undefined_999999.
     */
    private fun applyTextColor(@IdRes tabId: Int, vararg views: TextView) {
        views.forEach {
            if (it.id == tabId) {
                it.setTextColor(
                    ContextCompat.getColor(
                        c_2.a(),
                        R.color.colorPrimary
                    )
                )
            } else {
                it.setTextColor(
                    ContextCompat.getColor(
                        c_2.a(),
                        R.color.ui_undefined_999999
                    )
                )
            }
        }
    }

    /**
     * Example: tabId R.id.tvCommissionRatio with "desc" clears tvSortMode, gives tvCommissionRatio
     * the down arrow, and gives tvSortTick and tvSales the neutral arrow.
     */
    private fun applyArrowDrawable(@IdRes tabId: Int, sortType: String, vararg views: TextView) {
        views.forEach { textView ->
            when (textView.id) {
                // This case is tested before tabId, so tvSortMode stays without drawables even
                // when it is the selected tab.
                R.id.tvSortMode -> textView.setCompoundDrawables(null, null, null, null)
                tabId -> {
                    val drawableRes = when (sortType) {
                        "asc" -> R.drawable.ui_ic_sort_arrow_top_light
                        "desc" -> R.drawable.ui_ic_sort_arrow_bottom_light
                        "default" -> R.drawable.ui_ic_sort_arrow_normal
                        else -> 0
                    }
                    val textViewDrawable =
                        ContextCompat.getDrawable(c_2.a(), drawableRes)
                            ?.apply {
                                // Explicit bounds are needed because setCompoundDrawables uses the
                                // drawable's own bounds, which start empty; the size comes from
                                // a_2.a(8) and a_2.a(15).
                                setBounds(
                                    0,
                                    0,
                                    a_2.a(8),
                                    a_2.a(15)
                                )
                            }
                    textView.setCompoundDrawables(null, null, textViewDrawable, null)
                }
                else -> {
                    // Unselected direction tabs show the neutral arrow so that no stale direction
                    // stays visible.
                    val dunomalTicker =
                        ContextCompat.getDrawable(c_2.a(), R.drawable.ui_ic_sort_arrow_normal)
                            ?.apply {
                                setBounds(
                                    0,
                                    0,
                                    a_2.a(8),
                                    a_2.a(15)
                                )
                            }
                    textView.setCompoundDrawables(null, null, dunomalTicker, null)
                }
            }
        }
    }

}
