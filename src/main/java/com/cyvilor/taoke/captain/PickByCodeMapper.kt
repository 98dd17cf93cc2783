/*
 * Maps the pick-by-code response to OrderIdByPickUpCodeEntity through the
 * BaseOrderIdByPickUpCodeEntity wrapper; PickByQrcodeMapper parses the same wrapper type, so both
 * endpoints share one response shape.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.captian.BaseOrderIdByPickUpCodeEntity
import com.cyvilor.taoke.data.entity.captian.OrderIdByPickUpCodeEntity

import io.reactivex.functions.Function

internal class PickByCodeMapper(private val repository: CaptainRepository) :
    Function<String, OrderIdByPickUpCodeEntity> {

    override fun apply(it: String): OrderIdByPickUpCodeEntity {
        return repository.gson.fromJson(it, BaseOrderIdByPickUpCodeEntity::class.java).data
    }
}
