/*
 * Handles a page of goods from a goods-only load, replacing or extending SelfViewModel.goods
 * before passing the response on to the f_2.b_2 base class.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.self.SelfGoodListEntity
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2

/**
 * 自营界面商品内容的拉取和管理
 */
class SelfGoodsPageObserver2 internal constructor(private val viewModel: SelfViewModel,private val adapters: f_2,helper: f_2) :
    f_2.b_2<BaseResponse<SelfGoodListEntity>>(
        helper
    ) {
    /**
     * 返回的商品列表是否为空
     */
    override fun d(resp: BaseResponse<SelfGoodListEntity>): Boolean =
        resp.data.goodsList == null || resp.data.goodsList.isEmpty()

    override fun a(response: BaseResponse<SelfGoodListEntity>, pager: b_2) {
        // Replaces the list only when the response has goods and pager.b() equals pager.a(); an
        // empty response in that case takes the append branch, which adds nothing and leaves the
        // list as it was.
        if (response.data.goodsList.isNotEmpty() && pager.b() == pager.a()) {
            viewModel.goods.a(response.data.goodsList)
        } else {
            val list = viewModel.goods.toMutableList()
            list.addAll(response.data.goodsList)
            viewModel.goods.a(list)
        }
        super.a(response, pager)
    }
}
