/*
 * Handles the zipped category-and-goods result of a refresh: it sets the page state to ORIGIN,
 * keeps up to ten categories, sets the goods list and advances the pager. It writes into
 * SelfViewModel's lists and the f_2 helper passed in, and SelfViewModel creates a new one for each
 * refresh. Failures map to no-network or no-data page states.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.self.SelfCategory
import com.cyvilor.taoke.data.entity.self.SelfGoodListEntity
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import io.github.evnevan.pomelo.a_2
import java.io.IOException

class SelfGoodsLoadObserver internal constructor(
    private val viewModel: SelfViewModel,
    private val adapters: f_2,
    private val pager: b_2
) :
    a_2<Pair<List<SelfCategory>?,
            SelfGoodListEntity>>() {
    /**
     * 类目和商品一起请求成功的回调，类目最多取前10个，商品不为空时页码加一
     *
     * @param pairGoodsList 类目列表和商品数据
     */
    override fun c(pairGoodsList: Pair<List<SelfCategory>?, SelfGoodListEntity>) {
        adapters.g()
        viewModel.pageStateObservable.a(e_2.ORIGIN)
        val selfCategories = pairGoodsList.first
        // A null or empty category list leaves the current categories, such as the placeholders
        // from setCategoryId, unchanged.
        if (selfCategories != null && selfCategories.isNotEmpty()) {
            val lists = arrayListOf<SelfCategory>()
            // Example: fifteen categories keep indices 0 to 9, so ten are shown.
            selfCategories.forEachIndexed { index, selfCategory ->
                if (index < 10) {
                    lists.add(selfCategory)
                }
            }
            viewModel.categories.a(lists)
        }
        val goods = pairGoodsList.second
        // An empty goods list empties the goods and leaves the pager value unchanged. Only a
        // non-empty list advances it by one.
        if (goods.goodsList.isEmpty()) {
            viewModel.goods.a(goods.goodsList)
            adapters.a().a(false)
            adapters.e()
        } else {
            viewModel.goods.a(goods.goodsList)
            adapters.a().a(true)
            adapters.d()
            // Reads the value that was sent as pageno, cast to Int, and stores one more, so 1
            // becomes 2 for the next load.
            val page = pager.b() as Int
            pager.b(page + 1)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        adapters.g()
        if (e is IOException) {
            viewModel.pageStateObservable.a(e_2.NO_NETWORK)
        } else {
            viewModel.pageStateObservable.a(e_2.NO_DATA)
        }
    }
}
