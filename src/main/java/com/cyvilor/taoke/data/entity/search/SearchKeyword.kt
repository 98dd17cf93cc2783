/*
 * Serializable keyword with its insertion time, compared by both fields.
 */
package com.cyvilor.taoke.data.entity.search

import java.io.Serializable

data class SearchKeyword constructor(
    val keyword: String,
    val insertTime: Long
) : Serializable {

    /**
     * The same keyword with a different insertTime is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchKeyword

        if (keyword != other.keyword) return false
        return insertTime == other.insertTime
    }

    override fun hashCode(): Int {
        var result = keyword.hashCode()
        // Mixes both fields by 31, matching equals.
        result = 31 * result + insertTime.hashCode()
        return result
    }
}
