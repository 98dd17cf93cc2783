/*
 * Maps the statistics response string to CaptainPerformanceEntity by parsing
 * BaseCaptainPerformanceEntity with the repository's lazily built Gson, which the first apply call
 * may create.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.captian.BaseCaptainPerformanceEntity
import com.cyvilor.taoke.data.entity.captian.CaptainPerformanceEntity

import io.reactivex.functions.Function

internal class StatisticsMapper(private val repository: CaptainRepository) :
    Function<String, CaptainPerformanceEntity> {

    override fun apply(it: String): CaptainPerformanceEntity {
        return repository.gson.fromJson(it, BaseCaptainPerformanceEntity::class.java).data
    }
}
