/*
 * Decodes the pick-by-qrcode response string with the shared Gson and unwraps
 * BaseOrderIdByPickUpCodeEntity to its data; apply runs once for each string the request
 * Observable emits.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.captian.BaseOrderIdByPickUpCodeEntity
import com.cyvilor.taoke.data.entity.captian.OrderIdByPickUpCodeEntity

import io.reactivex.functions.Function

internal class PickByQrcodeMapper(private val repository: CaptainRepository) :
    Function<String, OrderIdByPickUpCodeEntity> {

    override fun apply(it: String): OrderIdByPickUpCodeEntity {
        return repository.gson.fromJson(it, BaseOrderIdByPickUpCodeEntity::class.java).data
    }
}
