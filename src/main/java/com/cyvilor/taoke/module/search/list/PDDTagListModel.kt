/*
 * Loads one page of goods for a single opt id and chooses on each load between a keyword search
 * and a plain category listing. Both paths send the sort mode and type from the sort, a fixed page
 * size of 10 and the pager's current page number. Each path passes its result to its own callback,
 * together with the adapters and pageState.
 */
package com.cyvilor.taoke.module.search.list

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.captain.PddApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.common.sort.PddSort
import io.github.evnevan.android.load.ListAdapters
import io.github.evnevan.android.load.Pager

/**
 * 拼多多商品列表：有关键词时搜索，否则按 opt_id 加载
 */
class PDDTagListModel(
    owner: LifecycleOwner
) : AbstractSearchListModel<PddSort>(PddSort(), owner) {

  /**
   * Starts empty until the caller sets it, and is sent unchanged as opt_id on both paths.
   */
  var optId = ""
  var couponEnabled: Boolean = false

  val keyword by lazy { ObservableField<String>() }

  private val pddService by lazy {
    ServiceProviderFactory.instance().create(PddApi::class.java)
  }

  override fun onLoad(adapters: ListAdapters, pager: Pager) {
    val keywordText = keyword.get()
    // A null, empty or whitespace-only keyword, for example "  ", falls back to the opt listing.
    if (keywordText.isNullOrBlank()) {
      loadGoodsByOpt(adapters, pager)
    } else {
      searchGoods(adapters, pager)
    }
  }

  private fun searchGoods(
      adapters: ListAdapters,
      pager: Pager
  ) {
    // The coupon flag is sent as 2 when enabled and 1 otherwise, and optId still goes along with
    // the keyword.
    pddService.searchPddGoods(
        NetworkServiceProvider.buildRequest(
            "keyword" to keyword.get(),
            "coupon" to if (couponEnabled) 2 else 1,
            "opt_id" to optId,
            "sort_mode" to sort.sortMode.get(),
            "sort_type" to sort.sortType.get(),
            "pagesize" to 10,
            "pageno" to pager.pageNo
        )
    )
        .compose(NetworkServiceProvider.commonCompose(this))
        .subscribe(PddGoodsListCallback(this, adapters, adapters, pageState))
  }

  private fun loadGoodsByOpt(
      adapters: ListAdapters,
      pager: Pager
  ) {
    pddService.getPddGoodsByOpt(
        NetworkServiceProvider.buildRequest(
            "opt_id" to optId,
            "sort_mode" to sort.sortMode.get(),
            "sort_type" to sort.sortType.get(),
            "pagesize" to 10,
            "pageno" to pager.pageNo
        )
    )
        .compose(NetworkServiceProvider.commonCompose(this))
        .subscribe(PddGoodsPageCallback(this, adapters, adapters, pageState))
  }

}
