package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.captian.CaptainOrderEntity
import com.cyvilor.taoke.data.entity.captian.CaptainOrderListEntity

import d.a.c.f_2

internal class ShopBranchOrderMapper(private val repository: CaptainRepository) :
    f_2<String, List<CaptainOrderListEntity>> {

    /**
     * The response is parsed as CaptainOrderEntity, whose data field holds the order list.
     */
    override fun apply(it: String): List<CaptainOrderListEntity> {
        return repository.gson.fromJson(it, CaptainOrderEntity::class.java).data
    }
}
