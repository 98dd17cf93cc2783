/*
 * Decodes the shop-branch order response into CaptainOrderEntity, and that wrapper's data list of
 * CaptainOrderListEntity becomes the value getShopBranchOrders emits; a parse exception surfaces
 * to subscribers as onError.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.captian.CaptainOrderEntity
import com.cyvilor.taoke.data.entity.captian.CaptainOrderListEntity

import io.reactivex.functions.Function

internal class ShopBranchOrderMapper(private val repository: CaptainRepository) :
    Function<String, List<CaptainOrderListEntity>> {

    override fun apply(it: String): List<CaptainOrderListEntity> {
        return repository.gson.fromJson(it, CaptainOrderEntity::class.java).data
    }
}
