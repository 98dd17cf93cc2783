/*
 * Parses the raw amount-log response with the repository's single Gson into BaseCaptainFlowEntity
 * and hands back only its data list to the Rx chain.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.captian.BaseCaptainFlowEntity
import com.cyvilor.taoke.data.entity.captian.CaptainFlowEntity

import io.reactivex.functions.Function

internal class AmountLogMapper(private val repository: CaptainRepository) :
    Function<String, List<CaptainFlowEntity>> {

    override fun apply(it: String): List<CaptainFlowEntity> {
        val obj = repository.gson.fromJson(it, BaseCaptainFlowEntity::class.java)

        return obj.data
    }
}
