/*
 * Takes a goods page from loadMore; d reports an empty page. a replaces the goods list when the
 * page is non-empty and the pager is at its first value, otherwise it appends, e.g. 10 held plus
 * 10 new gives 20, then calls the base a.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2

class HomeGoodsObserver(
  private val model: HomeContainerItemModel,
  private val adapters: f_2,
  adapter: f_2
) : f_2.b_2<BaseResponse<List<CommonGoodsList>>>(adapter) {
  override fun d(resp: BaseResponse<List<CommonGoodsList>>): Boolean {
    return resp.data.isEmpty()
  }

  override fun a(resp: BaseResponse<List<CommonGoodsList>>, pager: b_2) {
    if (resp.data.isNotEmpty() && pager.b() == pager.a()) {
      model.goods.a(resp.data)
    } else {
      val list = model.goods.toMutableList()
      list.addAll(resp.data)
      model.goods.a(list)
    }
    super.a(resp, pager)
  }
}
