/*
 * Maps a sort type to the next direction: "default" and "asc" give "desc", "desc" gives "asc", and
 * anything else throws IllegalArgumentException.
 */
package com.cyvilor.taoke.utilities

object SortOrderResolver {

    fun resolveSortOrder(sortType: String): String {
        return when (sortType) {
            "default" -> "desc"
            "asc" -> "desc"
            "desc" -> "asc"
            else -> throw IllegalArgumentException("$sortType is not support")
        }
    }
}
