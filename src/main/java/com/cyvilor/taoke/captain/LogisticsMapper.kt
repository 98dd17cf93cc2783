/*
 * Turns the logistics response string into CaptainGoodLogisticsInfoEntity by parsing its
 * BaseCaptainGoodLogisticsInfoEntity wrapper; malformed JSON makes fromJson throw, and that
 * exception reaches subscribers as an Rx error.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.captian.BaseCaptainGoodLogisticsInfoEntity
import com.cyvilor.taoke.data.entity.captian.CaptainGoodLogisticsInfoEntity

import io.reactivex.functions.Function

internal class LogisticsMapper(private val repository: CaptainRepository) :
    Function<String, CaptainGoodLogisticsInfoEntity> {

    override fun apply(it: String): CaptainGoodLogisticsInfoEntity {
        return repository.gson.fromJson(it, BaseCaptainGoodLogisticsInfoEntity::class.java).data
    }
}
