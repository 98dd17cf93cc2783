/*
 * Drives a three-tab sort bar (default, sales, price) from two observable strings: sortMode names
 * the active tab and sortType its direction. bindSortLayout attaches one TabClickListener to all
 * three TextViews. That listener writes both fields, and callbacks registered on the fields
 * repaint the bar after each write. The current state is then painted once at the end of binding.
 * Both fields start at "default".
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

class CommonSort : SortLayoutBinder {

    /**
     * Active tab key; the branches below read "default", "sales" and "price", and a null value is
     * treated as "default".
     */
    val sortMode: ObservableField<String> = ObservableField("default")

    /**
     * Direction of the active tab: "asc" and "desc" select directional arrows, and "default"
     * selects the neutral arrow.
     */
    val sortType: ObservableField<String> = ObservableField("default")

    override fun bindSortLayout(sortLayout: View, callback: Observable.OnPropertyChangedCallback) {
        val tvSortMode = sortLayout.findViewById<TextView>(R.id.tvSortMode)
        val tvSortTick = sortLayout.findViewById<TextView>(R.id.tvSortTick)
        val tvSales = sortLayout.findViewById<TextView>(R.id.tvSales)

        // One listener serves all three tabs and tells them apart by view id; it also keeps the
        // caller's callback so that a click can notify the caller.
        val listener = TabClickListener(this, callback)

        tvSales.setOnClickListener(listener)
        tvSortMode.setOnClickListener(listener)
        tvSortTick.setOnClickListener(listener)

        // Mode changes and direction changes go to separate callbacks, one per field. Each call to
        // bindSortLayout adds another pair, and this class never removes them.
        sortMode.addOnPropertyChangedCallback(TabSortModeCallback(this, tvSortMode, tvSortTick, tvSales))
        sortType.addOnPropertyChangedCallback(TabSortTypeCallback(this, tvSortMode, tvSortTick, tvSales))

        // 刷新箭头
        highlightSelected(tvSortMode, tvSortTick, tvSales)
        // ObservableField callbacks fire only on later changes. Without these two calls, the bar
        // would keep its layout styling until the first click.
        updateArrowIcons(tvSortMode, tvSortTick, tvSales)
    }

    /**
     * 选择不同的tab时修改按钮样式{文字颜色}
     */
    internal fun highlightSelected(tvSortMode: TextView, tvSortTick: TextView, tvSales: TextView) {
        // Maps the mode key to the id of the tab to highlight. A key outside the three listed
        // matches no branch and leaves the colors as they were.
        when (sortMode.get() ?: "default") {
            "default" -> applyTextColor(R.id.tvSortMode, tvSortMode, tvSortTick, tvSales)
            "sales" -> applyTextColor(R.id.tvSales, tvSortMode, tvSortTick, tvSales)
            "price" -> applyTextColor(R.id.tvSortTick, tvSortMode, tvSortTick, tvSales)
        }
    }

    /**
     * 根据tab选择和升降序刷新tab按钮的箭头
     */
    internal fun updateArrowIcons(tvSortMode: TextView, tvSortTick: TextView, tvSales: TextView) {
        // This local shadows the sortType field for the rest of the method, so the branches pass a
        // plain string rather than the ObservableField.
        val currentTab = sortMode.get() ?: "default"
        val sortType = sortType.get() ?: "default"
        when (currentTab) {
            "default" -> applyArrowDrawable(R.id.tvSortMode, sortType, tvSortMode, tvSortTick, tvSales)
            "sales" -> applyArrowDrawable(R.id.tvSales, sortType, tvSortMode, tvSortTick, tvSales)
            "price" -> applyArrowDrawable(R.id.tvSortTick, sortType, tvSortMode, tvSortTick, tvSales)
        }
    }

    /**
     * Gives colorPrimary to the view whose id equals tabId and ui_undefined_999999 to every other
     * view passed in, so at most one tab looks selected.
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
     * Branch order matters: the tvSortMode case is tested before tabId, so the default tab never
     * shows an arrow, even when it is selected. Example: tabId R.id.tvSales with "asc" clears
     * tvSortMode, gives tvSales the top arrow and gives tvSortTick the normal arrow.
     */
    private fun applyArrowDrawable(@IdRes tabId: Int, sortType: String, vararg views: TextView) {
        views.forEach { textView ->
            when (textView.id) {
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
                                // setCompoundDrawables draws with the drawable's current bounds,
                                // which start empty, so explicit bounds of a_2.a(8) by a_2.a(15)
                                // are set here.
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
                    // Every tab that is neither tvSortMode nor the selected tab gets the neutral
                    // arrow. This replaces any direction arrow left over from an earlier
                    // selection.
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
