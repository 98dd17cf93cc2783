/*
 * Holds one logistics trace entry read by Gson from the PascalCase keys AcceptStation and
 * AcceptTime, both strings defaulting to empty.
 */
package com.cyvilor.taoke.data.entity.user

import com.google.gson.annotations.SerializedName

data class LogisticsTraceItem(
    @SerializedName("AcceptStation")
    val acceptStation: String="",
    @SerializedName("AcceptTime")
    val acceptTime: String=""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LogisticsTraceItem

        if (acceptStation != other.acceptStation) return false
        if (acceptTime != other.acceptTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing uses the same two fields as equals, so entries with equal station and time count
        // as duplicates.
        var result = acceptStation.hashCode()
        result = 31 * result + acceptTime.hashCode()
        return result
    }
}
