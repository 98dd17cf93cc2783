/*
 * Provides exactly one header row laid out from item_home_sort. StickyLayoutHelper pins the row
 * while the list scrolls. Binding hands the row's root view and the supplied property callback to
 * sort.bindSortLayout and does nothing else.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.ViewGroup
import androidx.databinding.Observable
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.StickyLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.common.sort.SortLayoutBinder
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p

class SortHeaderAdapter(
    private val sort: SortLayoutBinder,
    private val callback: Observable.OnPropertyChangedCallback
) : g_2(16) {

    override fun b(): Int {
        return R.layout.item_home_sort
    }

    override fun b(holder: p, position: Int) {
        sort.bindSortLayout(holder.itemView, callback)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return StickyLayoutHelper()
    }

    /**
     * Only forwards to the base implementation, adding no behaviour.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): p {
        return super.onCreateViewHolder(viewGroup, viewType)
    }

    /**
     * Always one row, with no dependence on data.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
