/*
 * Paged subscriber for goods responses that writes each page into the model's goodsList before
 * handing the response to the superclass.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.home.GoodsResponse
import io.github.evnevan.android.c.b
import io.github.evnevan.android.c.f

class GoodsPageSubscriber(
  private val model: HomeFeaturedModel,
  private val loader: f,
  host: f
) : f.b<BaseResponse<GoodsResponse>>(host) {

  /**
   * A null or empty goods_list counts as an empty response.
   */
  override fun d(response: BaseResponse<GoodsResponse>): Boolean {
    return response.data.goods_list.isNullOrEmpty()
  }

  override fun a(resp: BaseResponse<GoodsResponse>, pager: b) {
    val list = resp.data.goods_list
    if (list.isNotEmpty()) {
      // When pager.b() equals pager.a(), the page replaces the list; otherwise it is appended to a
      // copy, so 20 held plus 20 new gives 40.
      if (pager.b() == pager.a()) {
        model.goodsList.a(list)
      } else {
        model.goodsList.a(model.goodsList.toMutableList().apply { addAll(list) })
      }
    } else {
      // An empty later page leaves the items already held untouched.
      if (pager.b() == pager.a()) {
        model.goodsList.a(emptyList())
      }
    }
    super.a(resp, pager)
  }

}
