/*
 * Parses the shop-branch info response as BaseCaptainUserInfoEntity, using the Gson held by the
 * repository passed in, and emits the unwrapped CaptainUserInfoEntity.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.captian.BaseCaptainUserInfoEntity
import com.cyvilor.taoke.data.entity.captian.CaptainUserInfoEntity

import io.reactivex.functions.Function

internal class ShopBranchInfoMapper(private val repository: CaptainRepository) :
    Function<String, CaptainUserInfoEntity> {

    override fun apply(it: String): CaptainUserInfoEntity {
        val obj = repository.gson.fromJson(it, BaseCaptainUserInfoEntity::class.java)

        return obj.data
    }
}
