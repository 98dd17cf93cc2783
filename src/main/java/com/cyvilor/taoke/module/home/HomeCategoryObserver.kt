/*
 * Consumes the zipped first-page result from HomeContainerItemModel.loadFirstPage. On success it
 * calls adapters.g(), sets the page state to ORIGIN, publishes categories, then either flags an
 * empty goods page or publishes goods and advances the pager. On error it picks NO_NETWORK for an
 * IOException and NO_DATA for anything else.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.home.CategoryDetail
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import io.github.evnevan.pomelo.a_2
import java.io.IOException

class HomeCategoryObserver(
  private val model: HomeContainerItemModel,
  private val adapters: f_2,
  private val pager: b_2) : a_2<Pair<CategoryDetail, List<CommonGoodsList>>>() {
  override fun c(resp: Pair<CategoryDetail, List<CommonGoodsList>>) {
    adapters.g()
    model.pageStateObservable.a(e_2.ORIGIN)

    val categories = resp.first.categoryList
    if (!categories.isNullOrEmpty()) {
      // Keeps at most the first 10, e.g. 14 categories become indices 0 to 9; a null or empty list
      // leaves the old categories in place.
      model.categories.a(categories.filterIndexed { index, _ -> index < 10 })
    }

    val goodsList = resp.second
    // An empty goods page passes false to adapters.a().a and skips the page increment.
    if (goodsList.isEmpty()) {
      adapters.a().a(false)
      adapters.e()
    } else {
      model.goods.a(goodsList)

      adapters.a().a(true)
      // Page number goes up only after goods arrive, e.g. 1 becomes 2 so the next loadMore asks
      // for pageno 2; the cast fails if b() does not hold an Int.
      adapters.d()
      //increase page.
      pager.b((pager.b() as Int) + 1)
    }
  }

  override fun onError(throwable: Throwable) {
    super.onError(throwable)
    adapters.g()
    if (throwable is IOException) {
      model.pageStateObservable.a(e_2.NO_NETWORK)
    } else {
      model.pageStateObservable.a(e_2.NO_DATA)
    }
  }
}
