/*
 * Converts the pick-list response into a list of PickUpOrderEntity by parsing
 * BasePickUpOrderEntity and returning its data field to the caller's Observable.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.captian.BasePickUpOrderEntity
import com.cyvilor.taoke.data.entity.captian.PickUpOrderEntity

import io.reactivex.functions.Function

internal class PickListMapper(private val repository: CaptainRepository) :
    Function<String, List<PickUpOrderEntity>> {

    override fun apply(it: String): List<PickUpOrderEntity> {
        return repository.gson.fromJson(it, BasePickUpOrderEntity::class.java).data
    }
}
