/*
 * On success, turns each suggestion string into a SearchKeyword via SearchKeywordFactory, in
 * response order, and passes the list to model.suggestions.update.
 */
package com.cyvilor.taoke.module.search

import com.cyvilor.taoke.data.entity.BaseResponse
import io.github.evnevan.pomelo.ResponseSubscriber

class SearchTipsObserver(private val model: SearchModel) : ResponseSubscriber<BaseResponse<List<String>>>() {
    override fun onSuccess(resp: BaseResponse<List<String>>) {
        model.suggestions.update(resp.data.asSequence().map(SearchKeywordFactory).toList())
    }
}
