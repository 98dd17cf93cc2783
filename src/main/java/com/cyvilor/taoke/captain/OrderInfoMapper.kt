/*
 * Parses the order-info response into its BaseCaptainOrderDetailEntity wrapper with the
 * repository's shared Gson and returns the wrapped CaptainOrderDetailEntity as the emitted value.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.captian.BaseCaptainOrderDetailEntity
import com.cyvilor.taoke.data.entity.captian.CaptainOrderDetailEntity

import io.reactivex.functions.Function

internal class OrderInfoMapper(private val repository: CaptainRepository) :
    Function<String, CaptainOrderDetailEntity> {

    override fun apply(it: String): CaptainOrderDetailEntity {
        return repository.gson.fromJson(it, BaseCaptainOrderDetailEntity::class.java).data
    }
}
