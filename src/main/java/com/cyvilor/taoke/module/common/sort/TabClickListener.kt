/*
 * Handles taps on CommonSort's three tabs by writing sortMode and sortType, then calling the
 * caller-supplied callback with a null sender and id 0. Clicks from views with other ids are
 * ignored.
 */
package com.cyvilor.taoke.module.common.sort

import android.view.View
import androidx.databinding.Observable
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.SortOrderResolver

class TabClickListener(
    private val owner: CommonSort,
    private val callback: Observable.OnPropertyChangedCallback
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (it.id) {
            R.id.tvSales -> {
                // The direction is reset only when arriving from another tab, so that repeated
                // taps on sales cycle through the orders SortOrderResolver returns.
                if (owner.sortMode.get() != "sales") {
                    // 最后一次的排序tab不为销量, 设置无排序类型.
                    owner.sortType.set("default")
                }
                // Observers of sortMode see the new tab before sortType receives its resolved
                // value.
                owner.sortMode.set("sales")
                owner.sortType.set(
                    SortOrderResolver.resolveSortOrder(
                        owner.sortType.get()!!
                    )
                )

                // Sent only after both fields hold their final values, so the receiver reads a
                // matching mode and direction.
                callback.onPropertyChanged(null, 0)
            }
            R.id.tvSortMode -> {
                owner.sortMode.set("default")
                owner.sortType.set("default")

                callback.onPropertyChanged(null, 0)
            }
            R.id.tvSortTick -> {
                // Same reset rule for the price tab: a first tap hands the resolver "default"
                // rather than the previous tab's direction.
                if (owner.sortMode.get() != "price") {
                    // 最后一次的排序tab不为价格, 设置无排序类型.
                    owner.sortType.set("default")
                }

                owner.sortMode.set("price")
                owner.sortType.set(
                    SortOrderResolver.resolveSortOrder(
                        owner.sortType.get()!!
                    )
                )

                callback.onPropertyChanged(null, 0)
            }
        }
    }
}
