/*
 * Holds the search screen's state: the selected platform, the hot-keyword suggestions and the
 * per-user search history. History is stored as JSON under pref_search_record, in preferences
 * whose name includes the logged-in user's id, and it is touched only when isLoggedIn() is true.
 * Each of restoreHistory, saveSearchRecord and clearSearchRecord pushes its result into the
 * history list, which shares one diff callback with suggestions. loadSuggestions starts an
 * asynchronous request whose observer receives this model.
 */
package com.cyvilor.taoke.module.search

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.cyvilor.taoke.data.entity.search.SearchKeyword
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.utilities.SpUtils
import com.cyvilor.taoke.utilities.isLoggedIn
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.collection.DiffObservableList
import io.github.evnevan.android.ext.LifeCycleViewModule

class SearchModel(owner: LifecycleOwner) : LifeCycleViewModule(
    ContextHolder.getContext().applicationContext as Application,
    owner
) {

    private val dataSource = SearchKeywordDiffCallback()

    val suggestions = DiffObservableList<SearchKeyword>(dataSource)

    /**
     * 平台选择
     */
    val platform = ObservableField<Int>(2)

    private val history = DiffObservableList<SearchKeyword>(dataSource)

    private val gson = Gson()

    /**
     * The service is created by SearchApiServiceProvider on first access to homeService, not when
     * the model is built.
     */
    private val homeServiceLazy = lazy(SearchApiServiceProvider)

    private val homeService
        get() = homeServiceLazy.value

    fun restoreHistory() {
        if (isLoggedIn()) {
            val user = UserRepository.getInstance().getCurrentUser()
            val sp = SpUtils.getInstance("com.cyvilor.taoke.${user.getUserId()}")
            val json = sp.getString("pref_search_record", "")
            // An empty string means nothing has been saved yet, so the in-memory history is left
            // as it is.
            if (json.isNotEmpty()) {
                val records = gson.fromJson<List<SearchKeyword>>(json, SearchHistoryListType().type)
                history.update(records)
            }
        }
    }

    fun saveSearchRecord(record: String) {
        if (isLoggedIn() && record.isNotBlank()) {
            val user = UserRepository.getInstance().getCurrentUser()
            val sp = SpUtils.getInstance("com.cyvilor.taoke.${user.getUserId()}")

            val json = sp.getString("pref_search_record", "")
            // The stored list is reloaded first, so the merge below starts from the persisted
            // records rather than from what history currently holds.
            if (json.isNotEmpty()) {
                val records = gson.fromJson<List<SearchKeyword>>(json, SearchKeywordListType().type)
                history.update(records)
            }

            // Any earlier copy of the keyword is removed and the keyword is put first with the
            // current time. For example, history [a, b] plus b gives [b, a].
            val list = history.filter { it.keyword != record }.toMutableList()
            list.add(0, SearchKeyword(record, System.currentTimeMillis()))
            val MAX_RECORD_COUNT = 10
            // Each call adds at most one entry, so removing the last (oldest) one keeps a list
            // that held ten at ten.
            if (list.size > MAX_RECORD_COUNT) {
                list.removeAt(list.size - 1)
            }

            history.update(list.toMutableList())

            // The whole history list is serialised and overwrites the previous record.
            sp.putString("pref_search_record", gson.toJson(history))
        }
    }

    fun clearSearchRecord() {
        if (isLoggedIn()) {
            val user = UserRepository.getInstance().getCurrentUser()
            val sp = SpUtils.getInstance("com.cyvilor.taoke.${user.getUserId()}")
            // The list is cleared in memory first, so the write below stores an empty JSON array.
            history.update(emptyList())
            sp.putString("pref_search_record", gson.toJson(history))
        }

    }

    fun getHistory() = history

    /*
     * 加载提示建议
     */
    fun loadSuggestions() {
        // The request passes through commonCompose bound to this model, and SearchTipsObserver
        // handles the response.
        homeService.getHotKeywords(NetworkServiceProvider.buildRequest())
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(SearchTipsObserver(this))
    }

}
