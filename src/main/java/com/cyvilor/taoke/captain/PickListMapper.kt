package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.captian.BasePickUpOrderEntity
import com.cyvilor.taoke.data.entity.captian.PickUpOrderEntity

import d.a.c.f_2

internal class PickListMapper(private val repository: CaptainRepository) :
    f_2<String, List<PickUpOrderEntity>> {

    /**
     * Unwraps the list held in data and discards the outer BasePickUpOrderEntity.
     */
    override fun apply(it: String): List<PickUpOrderEntity> {
        return repository.gson.fromJson(it, BasePickUpOrderEntity::class.java).data
    }
}
