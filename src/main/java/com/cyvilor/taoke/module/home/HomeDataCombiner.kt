/*
 * Zip combiner for loadFirstPage that unwraps two BaseResponse results by position into a Pair of
 * category detail and goods list; the casts are unchecked, so the zipped list order must stay
 * categories then goods.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.home.CategoryDetail

internal object HomeDataCombiner : io.reactivex.functions.Function<Array<Any?>, Pair<CategoryDetail, List<CommonGoodsList>>> {
  override fun apply(it: Array<Any?>): Pair<CategoryDetail, List<CommonGoodsList>> {
  val categoryDetail = (it[0] as BaseResponse<CategoryDetail>).data
  val goods = (it[1] as BaseResponse<List<CommonGoodsList>>).data
    return categoryDetail to goods
  }
}
