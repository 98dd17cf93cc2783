package com.cyvilor.taoke.module.search.list

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.CommonListResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.common.sort.SortController
import io.github.evnevan.android.ext.ComponentProvider
import io.github.evnevan.android.load.LoadAdapters
import io.github.evnevan.android.load.Pager
import io.github.evnevan.pomelo.NetworkManager

/**
 * Loads paged goods for a keyword search through OrderGoodsApi. The request uses the keyword field
 * and the sort controller's mode and type. Page state is reported through SearchResultCallback, so
 * initPageState must have run first.
 */
class AliTagListModel(owner: LifecycleOwner) :
    AbstractSearchListModel<SortController>(SortController(), owner) {

    /**
     * Created on first access with an empty string. onLoad reads its value each time a page loads.
     */
    val keyword by lazy {
        ObservableField<String>("")
    }

    var keywordText: String = ""

    /** The tag id the list was opened with ("0" for a plain keyword search). */
    var optId = "0"

    /**
     * Only replaces optId. Nothing here reloads the list.
     */
    fun updateId(id: String) {
        optId = id
    }

    /**
     * The service is created once per model on first use, then reused for every page.
     */
    private val alibabaService by lazy {
        ComponentProvider.getComponent(NetworkManager::class.java).create(OrderGoodsApi::class.java)
    }

    override fun onLoad(adapters: LoadAdapters, pager: Pager) {
        // Each request asks for 10 items at the pager's current page number.
        pager.value().let { page ->
            alibabaService.searchGoods(
                NetworkServiceProvider.buildRequest(
                    "keyword" to keyword.get(),
                    "sort_mode" to sort.sortMode.get(),
                    "sort_type" to sort.sortType.get(),
                    "pagesize" to 10,
                    "pageno" to page
                )
            ).compose(NetworkServiceProvider.commonCompose(this))
                // An empty or missing goods list counts as empty. On the first page that clears
                // the results.
                .subscribe(SearchResultCallback(this, adapters, adapters, pageState))
        }
    }
}
