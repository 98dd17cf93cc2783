/*
 * Gson TypeToken preserving List<SearchKeyword> for deserializing stored keyword lists.
 */
package com.cyvilor.taoke.module.search

import com.cyvilor.taoke.data.entity.search.SearchKeyword
import com.google.gson.reflect.TypeToken

internal class SearchKeywordListType : TypeToken<List<SearchKeyword>>()
