/*
 * Holds one flow record, a creation time and a price both kept as strings, read from JSON through
 * Gson field names.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

/**
 * @Description 团长流水
 */
data class CaptainFlowEntity(
    @SerializedName("create_time")
    val createTime: String = "",
    @SerializedName("price")
    val price: String = ""
) {
    /**
     * Two records are equal only when both are of exactly this class and both string fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CaptainFlowEntity

        if (createTime != other.createTime) return false
        if (price != other.price) return false

        return true
    }

    /**
     * Hashes consistently with equals by folding the two field hashes with 31; for example
     * createTime "a" (97) and price "" (0) give 31*97+0 = 3007.
     */
    override fun hashCode(): Int {
        var result = createTime.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }
}
