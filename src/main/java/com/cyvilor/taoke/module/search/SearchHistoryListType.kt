/*
 * Gson TypeToken capturing List<SearchKeyword> so deserialized elements keep their type.
 */
package com.cyvilor.taoke.module.search

import com.cyvilor.taoke.data.entity.search.SearchKeyword
import com.google.gson.reflect.TypeToken

internal class SearchHistoryListType : TypeToken<List<SearchKeyword>>()
