/*
 * Keeps the sort column (sortMode) and direction (sortType) as observable strings and keeps a
 * four-view sort bar in step with them. bindSortLayout attaches one shared SortClickListener that
 * writes both fields. Changes to those fields reach SortModeCallback and SortTypeCallback, which
 * call updateSortColors and updateSortArrows. Colors depend only on the mode; arrows depend on
 * both mode and type. Views are matched by their ids, so the update methods expect the exact views
 * found in the layout.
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

/**
 * 排序控制器
 */
class SortController : SortLayoutBinder {

  /**
   * Active column: "default", "price", "sales" or "ratio"; any other value makes both update
   * methods leave the views unchanged.
   */
  val sortMode: ObservableField<String> = ObservableField("default")
  /**
   * Direction of the active column: "asc", "desc" or "default"; any other value selects resource
   * id 0 in setSortArrows.
   */
  val sortType: ObservableField<String> = ObservableField("default")

  /**
   * Each call registers another pair of field callbacks; none are removed here.
   */
  override fun bindSortLayout(sortLayout: View, callback: Observable.OnPropertyChangedCallback) {
    val sortModeView = sortLayout.findViewById<TextView>(R.id.tvSortMode)
    val sortTickView = sortLayout.findViewById<TextView>(R.id.tvSortTick)
    val salesView = sortLayout.findViewById<TextView>(R.id.tvSales)
    val commissionRatioView = sortLayout.findViewById<TextView>(R.id.tvCommissionRatio)

    // One listener instance serves all four views and tells them apart by view id.
    SortClickListener(this, callback).run {
      salesView.setOnClickListener(this)
      sortModeView.setOnClickListener(this)
      sortTickView.setOnClickListener(this)
      commissionRatioView.setOnClickListener(this)
    }

    // Setting sortMode only recolors, and setting sortType only redraws arrows; a click that sets
    // both triggers both updates.
    sortMode.addOnPropertyChangedCallback(SortModeCallback(this, sortModeView, sortTickView, salesView, commissionRatioView))
    sortType.addOnPropertyChangedCallback(SortTypeCallback(this, sortModeView, sortTickView, salesView, commissionRatioView))

    // run onPropertyChangedCallback to update the UI when initializing.
    updateSortColors(sortModeView, sortTickView, salesView, commissionRatioView)
    updateSortArrows(sortModeView, sortTickView, salesView, commissionRatioView)
  }

  /**
   * 根据SortMode切换颜色
   */
  internal fun updateSortColors(
      sortModeView: TextView,
      sortTickView: TextView,
      salesView: TextView,
      commissionRatioView: TextView
  ) {
    // A null mode counts as "default", so the plain sort view is highlighted.
    when (sortMode.get() ?: "default") {
      "default" -> setSelectedColor(
          R.id.tvSortMode,
          sortModeView,
          sortTickView,
          salesView,
          commissionRatioView
      )
      "price" -> setSelectedColor(
          R.id.tvSortTick,
          sortModeView,
          sortTickView,
          salesView,
          commissionRatioView
      )
      "sales" -> setSelectedColor(
          R.id.tvSales,
          sortModeView,
          sortTickView,
          salesView,
          commissionRatioView
      )
      "ratio" -> setSelectedColor(
          R.id.tvCommissionRatio,
          sortModeView,
          sortTickView,
          salesView,
          commissionRatioView
      )
    }
  }

  /**
   * 根据SortMode和SortType，切换图标
   */
  internal fun updateSortArrows(
      sortModeView: TextView,
      sortTickView: TextView,
      salesView: TextView,
      commissionRatioView: TextView
  ) {

    // Example: mode "sales" with type "desc" gives the sales view the down arrow and the price and
    // ratio views the normal arrow, while the sort-mode view gets no icon.
    when (sortMode.get() ?: "default") {
      "price" -> setSortArrows(
          R.id.tvSortTick,
          sortType.get() ?: "default",
          sortModeView,
          sortTickView,
          salesView,
          commissionRatioView
      )
      "ratio" -> setSortArrows(
          R.id.tvCommissionRatio,
          sortType.get() ?: "default",
          sortModeView,
          sortTickView,
          salesView,
          commissionRatioView
      )
      "sales" -> setSortArrows(
          R.id.tvSales,
          sortType.get() ?: "default",
          sortModeView,
          sortTickView,
          salesView,
          commissionRatioView
      )
      "default" -> setSortArrows(
          R.id.tvSortMode,
          sortType.get() ?: "default",
          sortModeView,
          sortTickView,
          salesView,
          commissionRatioView
      )
    }
  }

  /**
   * Gives the view whose id matches colorPrimary and every other view ui_undefined_333333, so
   * exactly one view is highlighted when the id is present.
   */
  private fun setSelectedColor(
      @IdRes id: Int,
      vararg views: TextView
  ) {
    views.forEach {
      if (it.id == id) {
        it.setTextColor(ContextCompat.getColor(c_2.a(), R.color.colorPrimary))
      } else {
        it.setTextColor(ContextCompat.getColor(c_2.a(), R.color.ui_undefined_333333))
      }
    }
  }

  /**
   * The sort-mode view never shows an icon. The view matching the id shows the arrow for the type,
   * and the rest show the normal arrow. In "default" mode the id is the sort-mode view itself, so
   * every other view shows the normal arrow.
   */
  private fun setSortArrows(
      @IdRes id: Int,
      type: String,
      vararg views: TextView
  ) {
    views.forEach {
      if (it.id == R.id.tvSortMode) {
        it.setCompoundDrawables(null, null, null, null)
      } else {
        if (it.id == id) {
          val res = when (type) {
            "asc" -> R.drawable.ui_ic_sort_arrow_top_light
            "desc" -> R.drawable.ui_ic_sort_arrow_bottom_light
            "default" -> R.drawable.ui_ic_sort_arrow_normal

            else -> {
              0
            }
          }
          // setCompoundDrawables draws nothing without bounds, so they are set first; if
          // getDrawable returns null, let passes null and the icon is cleared.
          ContextCompat.getDrawable(c_2.a(), res)?.apply {

            // Uses the same bounds as the inactive arrows below, so all icons have the same size.
            setBounds(0, 0, a_2.a(8), a_2.a(15))

          }.let { drawable ->
            it.setCompoundDrawables(null, null, drawable, null)
          }
        } else {
          ContextCompat.getDrawable(c_2.a(), R.drawable.ui_ic_sort_arrow_normal)?.apply {
            setBounds(0, 0, a_2.a(8), a_2.a(15))
          }.let { drawable ->
            it.setCompoundDrawables(null, null, drawable, null)
          }
        }
      }
    }
  }
}
