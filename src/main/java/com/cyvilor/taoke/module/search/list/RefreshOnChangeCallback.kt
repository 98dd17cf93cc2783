/*
 * On any property change, calls owner.creator.b().b().c() and then starts an auto refresh on the
 * given SmartRefreshLayout, ignoring sender and propertyId.
 */
package com.cyvilor.taoke.module.search.list

import androidx.databinding.Observable
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * RefreshLayout刷新回调
 */
class RefreshOnChangeCallback(
    private val owner: BaseSearchListFragment<*>,
    private val refreshLayout: SmartRefreshLayout
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        owner.creator.b().b().c()
        refreshLayout.autoRefresh()
    }
}
