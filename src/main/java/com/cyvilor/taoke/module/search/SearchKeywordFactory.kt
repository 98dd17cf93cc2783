/*
 * Mapping function that wraps a keyword string in a SearchKeyword stamped with the current epoch
 * milliseconds.
 */
package com.cyvilor.taoke.module.search

import com.cyvilor.taoke.data.entity.search.SearchKeyword

internal object SearchKeywordFactory : (String) -> SearchKeyword {
    override fun invoke(it: String): SearchKeyword {
        return SearchKeyword(
            it,
            System.currentTimeMillis()
        )
    }
}
