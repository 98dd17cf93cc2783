/*
 * Drives the self-run goods screen: onLoad chooses between a combined category-and-goods request
 * and a goods-only request, and observer classes write the results into the categories and goods
 * lists and the page state. Call bindPageState before loading, because those observers read
 * pageStateObservable. setCategoryId fixes the category used by both requests and fills the
 * category list with placeholders.
 */
package com.cyvilor.taoke.module.self

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.self.SelfCategory
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.common.sort.CommonSort
import io.reactivex.Observable
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.c_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import io.github.evnevan.android.widget.PageStateLayout

/**
 * 自营的ViewModel
 */
class SelfViewModel(application: Application) : AndroidViewModel(application),
    c_2 {

    /**
     * Created on first use, by the same expression as AlibabaServiceFactory.
     */
    private val alibabaService: OrderGoodsApi by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(
            OrderGoodsApi::class.java
        )
    }

    val sortHelper =
        CommonSort()

    val loading = ObservableBoolean(false)

    /**
     * Set only by bindPageState; an observer reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

    /**
     * Sent as pid and custom_category_id; it stays 0 until setCategoryId runs.
     */
    private var categoryId: Int = 0

    val categories =
        io.github.evnevan.android.a.b_2<SelfCategory>(
            SelfCategoryDiffCallback()
        )

    val goods =
        io.github.evnevan.android.a.b_2<CommonGoodsList>(
            GoodsDiffCallback()
        )

    fun bindPageState(pageStateLayout: PageStateLayout, pageState: e_2) {
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, pageState)
    }

    override fun defaultValue(): Any {
        return 1
    }

    override fun onLoad(adapters: f_2, pager: b_2) {
        // Equal pager values take the refresh path and set loading to true; otherwise only the
        // next goods page loads and loading becomes false. Both flags are set right after the
        // request starts, not when it ends.
        if (pager.b() == pager.a()) {
            loadCategoriesAndGoods(adapters, pager)
            loading.set(true)
        } else {
            loadGoods(adapters, pager)
            loading.set(false)
        }
    }

    /**
     * 设置类目id，并先用10个占位类目填充类目列表
     */
    fun setCategoryId(categoryId: Int) {
        this.categoryId = categoryId

        // Ten placeholder rows with id "-1" show until the real categories arrive.
        categories.a(ArrayList<SelfCategory>(10).apply {
            for (i in 0 until 10) {
                add(SelfCategory("-1", "", ""))
            }
        })
    }

    /**
     * 刷新时同时请求类目和第一页商品，两个结果合并后再处理
     */
    private fun loadCategoriesAndGoods(adapters: f_2, pager: b_2) {
        // Order matters: CategoryGoodsZipper reads index 0 as the category response and index 1 as
        // the goods response.
        val list = arrayListOf(
            alibabaService.getCustomCategories(NetworkServiceProvider.buildRequest("pid" to categoryId)),
            alibabaService.searchSelfGoods(
                NetworkServiceProvider.buildRequest(
                    "custom_category_id" to categoryId,
                    "sort_mode" to sortHelper.sortMode.get(),
                    "sort_type" to sortHelper.sortType.get(),
                    "pagesize" to 10,
                    "pageno" to pager.b()
                )
            )
        )
        // zip emits once, after both requests succeed; if either one fails,
        // SelfGoodsLoadObserver.onError runs instead.
        Observable.zip(list,
            CategoryGoodsZipper
        )
            .compose(io.github.evnevan.android.utilities.f_2.c.a())
            .subscribe(SelfGoodsLoadObserver(this, adapters, pager))
    }

    fun loadGoods(adapters: f_2, pager: b_2) {
        alibabaService.searchSelfGoods(
            NetworkServiceProvider.buildRequest(
                "custom_category_id" to categoryId,
                "sort_mode" to sortHelper.sortMode.get(),
                "sort_type" to sortHelper.sortType.get(),
                "pagesize" to 10,
                "pageno" to pager.b()
            )
        )
            .compose(io.github.evnevan.android.utilities.f_2.c.a())
            .subscribe(SelfGoodsPageObserver2(this,adapters,adapters))

    }
}
