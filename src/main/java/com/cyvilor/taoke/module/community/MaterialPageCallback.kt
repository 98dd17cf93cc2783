/*
 * Merges each MaterialItem response page into model.materialList, then passes the response and
 * pager to the superclass a; d returns true exactly when data is null or empty.
 */
package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.community.MaterialItem
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2

/**
 * 加载页面的回调
 */
class MaterialPageCallback(private val model: CommunityItemModel, private val pagerDelegate: f_2, delegate: f_2,
    pageState: io.github.evnevan.android.b.b_2) : f_2.b_2<BaseResponse<List<MaterialItem>>>(delegate, pageState) {

  override fun a(resp: BaseResponse<List<MaterialItem>>, pager: b_2) {
    val data = resp.data
    when {
      // Elvis binds tighter than &&, so null data becomes false here and fails the test just as
      // empty data does.
      data?.isNotEmpty() ?: false && pager.b() == pager.a() -> {
        model.materialList.a(data)
      }
      data?.isNotEmpty() ?: false -> {
        // Later pages append: 12 held and 6 received set an 18-item copy.
        val newMaterialList = model.materialList.toMutableList()
        newMaterialList.addAll(data)
        model.materialList.a(newMaterialList)
      }
      data.isNullOrEmpty() && pager.b() == pager.a() -> {
        model.materialList.a(emptyList())
      }
    }
    super.a(resp, pager)
  }

  override fun d(resp: BaseResponse<List<MaterialItem>>): Boolean {
    return resp.data.isNullOrEmpty()
  }
}
