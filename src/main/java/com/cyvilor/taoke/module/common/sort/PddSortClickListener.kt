/*
 * Turns a tap on one of PddSort's four tabs into new sortMode and sortType values. It then calls
 * the caller's callback with a null sender and id 0, so the caller can react to the new order.
 */
package com.cyvilor.taoke.module.common.sort

import android.view.View
import androidx.databinding.Observable
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.SortOrderResolver

class PddSortClickListener(
    private val owner: PddSort,
    private val callback: Observable.OnPropertyChangedCallback
) : View.OnClickListener {

    override fun onClick(it: View) {
        when (it.id) {
            R.id.tvCommissionRatio -> {
                // Coming from another tab resets the direction to "default" before the resolver
                // runs. Tapping the same tab again instead passes the current direction, and the
                // resolver chooses the next one.
                if (owner.sortMode.get() != "ratio") {
                    owner.sortType.set("default")
                }
                owner.sortMode.set("ratio")
                owner.sortType.set(SortOrderResolver.resolveSortOrder(owner.sortType.get()!!))

                callback.onPropertyChanged(null, 0)
            }
            R.id.tvSales -> {
                if (owner.sortMode.get() != "sales") {
                    // 最后一次的排序tab不为销量, 设置无排序类型.
                    owner.sortType.set("default")
                }

                owner.sortMode.set("sales")
                owner.sortType.set(SortOrderResolver.resolveSortOrder(owner.sortType.get()!!))

                callback.onPropertyChanged(null, 0)
            }
            // The default tab has no direction, so both fields return to "default" whatever they
            // held before.
            R.id.tvSortMode -> {
                owner.sortMode.set("default")
                owner.sortType.set("default")

                callback.onPropertyChanged(null, 0)
            }
            R.id.tvSortTick -> {
                if (owner.sortMode.get() != "price") {
                    // 最后一次的排序tab不为价格, 设置无排序类型.
                    owner.sortType.set("default")
                }
                owner.sortMode.set("price")
                owner.sortType.set(SortOrderResolver.resolveSortOrder(owner.sortType.get()!!))
                callback.onPropertyChanged(null, 0)
            }
        }
    }
}
