/*
 * Merges each HotStyleItem response page into model.hotStyleList, then runs the superclass a with
 * the same response and pager; d is true exactly when data is null or empty.
 */
package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.community.HotStyleItem
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2

/**
 * 页面正常加载的情况的回调
 */
class HotStylePageCallback(private val model: CommunityItemModel, private val pagerDelegate: f_2, delegate: f_2,
    pageState: io.github.evnevan.android.b.b_2) : f_2.b_2<BaseResponse<List<HotStyleItem>>>(delegate, pageState) {

  override fun a(resp: BaseResponse<List<HotStyleItem>>, pager: b_2) {
    val data = resp.data
    when {
      // b() equal to a() marks the first page, whose data replaces hotStyleList.
      data?.isNotEmpty() == true && pager.b() == pager.a() -> {
        model.hotStyleList.a(data)
      }
      // Any later non-empty page is appended to a copy: 8 held plus 8 received sets a 16-item
      // list.
      data?.isNotEmpty() == true -> {
        val newHotList = model.hotStyleList.toMutableList()
        newHotList.addAll(data)
        model.hotStyleList.a(newHotList)
      }
      // Only an empty result on the first page clears hotStyleList.
      data.isNullOrEmpty() && pager.b() == pager.a() -> {
        model.hotStyleList.a(emptyList())
      }
    }
    super.a(resp, pager)
  }

  override fun d(resp: BaseResponse<List<HotStyleItem>>): Boolean {
    return resp.data.isNullOrEmpty()
  }
}
