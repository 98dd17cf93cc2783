/*
 * Combines the two results of a zip into one Pair of category list and goods data, for the
 * combined refresh in SelfViewModel.
 */
package com.cyvilor.taoke.module.self

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.self.SelfCategory
import com.cyvilor.taoke.data.entity.self.SelfGoodListEntity
import io.reactivex.functions.Function

/**
 * 把类目请求和商品请求的结果合并成一个Pair
 */
internal object CategoryGoodsZipper :
    Function<Array<Any?>,
            Pair<List<SelfCategory>?, SelfGoodListEntity>> {

    /**
     * @param it 下标0是类目接口的返回，下标1是商品接口的返回
     * @return 类目列表和商品数据
     */
    override fun apply(it: Array<Any?>): Pair<List<SelfCategory>?, SelfGoodListEntity> {
        // Relies on source order: loadCategoriesAndGoods puts the category request first and the
        // goods request second.
        val responseCategory = it[0] as BaseResponse<List<SelfCategory>>
        val responseGoodsEntity = it[1] as BaseResponse<SelfGoodListEntity>
        return Pair(responseCategory.data, responseGoodsEntity.data)
    }
}
