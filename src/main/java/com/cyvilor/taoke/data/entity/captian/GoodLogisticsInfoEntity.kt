/*
 * Holds one logistics tracking entry that Gson fills from the JSON keys AcceptStation, AcceptTime
 * and Remark, each an empty string by default.
 */
package com.cyvilor.taoke.data.entity.captian

import com.google.gson.annotations.SerializedName

data class GoodLogisticsInfoEntity(
    @SerializedName("AcceptStation")
    val acceptStation: String = "",
    @SerializedName("AcceptTime")
    val acceptTime: String = "",
    @SerializedName("Remark")
    val remark: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same runtime class can match, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as GoodLogisticsInfoEntity

        if (acceptStation != other.acceptStation) return false
        if (acceptTime != other.acceptTime) return false
        if (remark != other.remark) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in the three fields equals compares, so equal entries always hash alike.
        var result = acceptStation.hashCode()
        result = 31 * result + acceptTime.hashCode()
        result = 31 * result + remark.hashCode()
        return result
    }
}
