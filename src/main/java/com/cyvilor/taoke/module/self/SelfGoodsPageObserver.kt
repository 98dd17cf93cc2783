/*
 * Applies each page of goods to featuredModel.goodsList. When pager.b() equals pager.a(), a page
 * replaces the list and an empty page clears it. Any other page is appended to a copy of the held
 * goods, and an empty one changes nothing. d reports a null or empty goods_list, and super.a
 * receives the response after the list is updated.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.home.GoodsResponse
import java.util.Collections

class SelfGoodsPageObserver(
    private val featuredModel: SelfFeaturedModel,
    private val loader: io.github.evnevan.android.c.f_2,
    pageLoader: io.github.evnevan.android.c.f_2
) : io.github.evnevan.android.c.f_2.b_2<BaseResponse<GoodsResponse>>(pageLoader) {
    override fun d(resp: BaseResponse<GoodsResponse>): Boolean =
        resp.data.goods_list?.isEmpty() ?: true

    override fun a(resp: BaseResponse<GoodsResponse>, pager: io.github.evnevan.android.c.b_2) {
        val newGoodsList = resp.data.goods_list
        if (newGoodsList.isNotEmpty()) {
            if (pager.b() == pager.a()) {
                featuredModel.goodsList.a(newGoodsList)
            } else {
                // Works on a copy, so goodsList receives a new list object. Example: 20 held rows
                // plus a 20-row page give a 40-row list.
                val oldGoodList = featuredModel.goodsList.toMutableList()
                oldGoodList.addAll(newGoodsList)
                featuredModel.goodsList.a(oldGoodList)
            }
        } else {
            if (pager.b() == pager.a()) {
                featuredModel.goodsList.a(Collections.emptyList<CommonGoodsList>())
            }
        }
        super.a(resp, pager)
    }
}
