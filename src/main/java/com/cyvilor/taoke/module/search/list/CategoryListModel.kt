/*
 * Loads paged goods for a category through HomeApi. The request carries categoryId as "pid", the
 * sort mode and type, a page size of 10 and the pager's page. CategoryGoodsListCallback handles
 * the response.
 */
package com.cyvilor.taoke.module.search.list

import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.ViewData
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.common.sort.CommonSort
import io.github.evnevan.android.ext.ComponentProvider
import io.github.evnevan.android.load.LoadAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.pomelo.NetworkManager

class CategoryListModel(owner: LifecycleOwner) :
    AbstractSearchListModel<CommonSort>(CommonSort(), owner) {

    /**
     * Starts at 0 and is read on every load, so set it before the first page is requested.
     */
    var categoryId: Int = 0

    /**
     * The HomeApi is created once, on first load, and reused for later pages.
     */
    private val homeService by lazy {
        ComponentProvider.getComponent(NetworkManager::class.java).create(HomeApi::class.java)
    }

    override fun onLoad(adapters: LoadAdapters, pager: Pager) {
        homeService.getGoodsByCategory(
            NetworkServiceProvider.buildRequest(
                "pid" to categoryId,
                "sort_mode" to sort.sortMode.get(),
                "sort_type" to sort.sortType.get(),
                "pagesize" to 10,
                "pageno" to pager.value()
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(
                    // Null or empty data counts as an empty page.
                    CategoryGoodsListCallback(
                        this,
                        adapters,
                        adapters,
                        pageState
                    )
            )
    }
}
