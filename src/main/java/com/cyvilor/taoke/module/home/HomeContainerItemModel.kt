/*
 * Loads one home tab for a pageId. onLoad sends the first page through a zip of the category
 * detail and first goods page into HomeCategoryObserver, and later pages through a goods-only
 * request into HomeGoodsObserver. Both observers write into this model's categories, goods and
 * pageStateObservable, so bindPageState must run before the first load because pageStateObservable
 * is lateinit. The HomeApi is made lazily on first request.
 */
package com.cyvilor.taoke.module.home

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.home.Category
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.common.sort.CommonSort
import io.reactivex.Observable
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.android.widget.e_2

class HomeContainerItemModel(
        owner: LifecycleOwner
) : LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner),
        io.github.evnevan.android.c.c_2 {
  /**
   * Set pageId before loading, since both requests send it as "pid".
   */
  var pageId : Int = 0
    set(value) {
      field = value

      // Any pageId other than 1 fills the category list with 10 default Category objects until
      // real data replaces them.
      if (!isFirstPage) {
        categoryList.a(MutableList(10) { Category() })
      }
    }

  lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

  var firstLoad = false

  private val homeServiceLazy = lazy(HomeApiProvider)

  var sortHelper = CommonSort()

  var refreshing = ObservableBoolean(false)

  private val categoryList = io.github.evnevan.android.a.b_2<Category>(CategoryDiffCallback2())

  private val goodsList = io.github.evnevan.android.a.b_2<CommonGoodsList>(CommonGoodsDiffCallback())

  val categories
    get() = categoryList

  val goods
    get() = goodsList

  private val api
    get() = homeServiceLazy.value

  fun bindPageState(pageStateLayout: PageStateLayout, pageState: e_2) {
    this.pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, pageState)
  }

  override fun defaultValue(): Any {
    return 1
  }

  val isFirstPage: Boolean
    get() = pageId == 1

  /**
   * pager.b() equal to pager.a() means the pager is at its first value, so the whole tab is
   * reloaded and refreshing is set true; otherwise only the next goods page is fetched.
   */
  override fun onLoad(adapters: f_2, pager: b_2) {
    if (pager.b() == pager.a()) {
      loadFirstPage(adapters, pager)
      refreshing.set(true)
    } else {
      loadMore(adapters, pager)
      refreshing.set(false)
    }
  }

  private fun loadFirstPage(adapters: f_2, pager: b_2) {
    // The order matters: HomeDataCombiner reads the category detail at index 0 and goods at index
    // 1, so swapping these breaks its casts.
    val apis = listOf(
        api.getCategoryDetail(NetworkServiceProvider.buildRequest("pid" to pageId)),
        api.getGoodsByCategory(
                NetworkServiceProvider.buildRequest(
                        "pid" to pageId,
                        "sort_mode" to this.sortHelper.sortMode.get(),
                        "sort_type" to sortHelper.sortType.get(),
                        "pagesize" to 10,
                        "pageno" to pager.b()
                )
        )
    )

    // zip emits only once both requests succeed; an error in either reaches
    // HomeCategoryObserver.onError.
    Observable.zip(apis, HomeDataCombiner)
            .compose(NetworkServiceProvider.commonCompose(this)).subscribe(HomeCategoryObserver(this, adapters, pager))

  }

  /**
   * Uses the same pid, sort and page size of 10 as the first page, with the current pager value as
   * pageno.
   */
  fun loadMore(adapters: f_2, pager: b_2) {
    api.getGoodsByCategory(
            NetworkServiceProvider.buildRequest(
                    "pid" to pageId,
                    "sort_mode" to this.sortHelper.sortMode.get(),
                    "sort_type" to sortHelper.sortType.get(),
                    "pagesize" to 10,
                    "pageno" to pager.b()
            )
    )
            .compose(NetworkServiceProvider.commonCompose(this)).subscribe(HomeGoodsObserver(this, adapters, adapters))
  }
}
