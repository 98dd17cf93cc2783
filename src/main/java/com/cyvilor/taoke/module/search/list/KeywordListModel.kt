/*
 * Runs the keyword goods search through HomeApi.searchGoods. Each load sends the current keyword,
 * the coupon flag as 2 or 1, sort mode and type from CommonSort, a page size of 10 and the pager's
 * page number cast to Int. It then subscribes a KeywordListSearchObserver with this model, the
 * same adapters object twice and pageState.
 */
package com.cyvilor.taoke.module.search.list

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.common.sort.CommonSort
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2

class KeywordListModel(hostLifecycleOwner: LifecycleOwner) :
    AbstractSearchListModel<CommonSort>(CommonSort(), hostLifecycleOwner) {

    private var useCoupon = false

    /**
     * Starts as an empty string, not null; the fragment replaces it from its arguments and from
     * search bar input.
     */
    private val keyword = ObservableField<String>("")

    /**
     * homeService
     */
    private val homeServiceDelegate = lazy { HomeServiceFactory() }
    /**
     * Built through HomeServiceFactory on the first load, so no HomeApi exists before then.
     */
    private val homeService: HomeApi by homeServiceDelegate

    override fun defaultValue(): Any {
        return 1
    }

    /**
     * 筛选优惠券
     */
    fun setUseCoupon(value: Boolean) {
        this.useCoupon = value
    }

    override fun onLoad(adapters: f_2, pager: b_2) {
        requestSearchGoods(adapters, pager)
    }

    override fun initPageState(pageStateLayout: PageStateLayout) {
        // Replaces pageState with a holder bound to the given layout that starts in ORIGIN.
        pageState = io.github.evnevan.android.b.b_2(pageStateLayout, e_2.ORIGIN)
    }

    fun getKeyword(): ObservableField<String> {
        return keyword
    }

    /**
     * 请求搜索商品
     */
    private fun requestSearchGoods(adapters: f_2, pager: b_2) {
        homeService.searchGoods(
            NetworkServiceProvider.buildRequest(
                "keyword" to keyword.get(),
                "coupon" to if (useCoupon) 2 else 1,
                "sort_mode" to sort.sortMode.get(),
                "sort_type" to sort.sortType.get(),
                "pagesize" to 10,
                "pageno" to pager.b() as Int
            )
        )
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(
                KeywordListSearchObserver(
                    this, adapters, adapters,
                    pageState
                )
            )
    }

}
