/*
 * Base model shared by the paged search lists. It holds the goods list that views observe and a
 * page-state holder. updateGoodsList merges each loaded page into that list, and subclasses supply
 * onLoad. initPageState has to run before anything reads pageState.
 */
package com.cyvilor.taoke.module.search.list

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.module.common.sort.SortLayoutBinder
import io.github.evnevan.android.Core
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.load.AdapterListener
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.observer.PageStateHolder
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout

abstract class AbstractSearchListModel<T : SortLayoutBinder>(
    val sort: T,
    owner: LifecycleOwner
) : LifeCycleViewModule(Core.getContext().applicationContext as Application, owner), AdapterListener {

    /**
     * Reading pageState before initPageState throws. Subclasses pass it to their result callbacks
     * in onLoad.
     */
    lateinit var pageState: PageStateHolder

    val resultLiveData = MutableLiveData<Any>()

    val goodsList = ObservableArrayList<CommonGoodsList>()

    /**
     * This model's default value is 1.
     */
    override fun defaultValue(): Any = 1

    open fun initPageState(pageStateLayout: PageStateLayout) {
        pageState = PageStateHolder(pageStateLayout, PageState.LOADING)
    }

    fun updateGoodsList(
        pager: Pager,
        list: List<CommonGoodsList>?
    ) {
        // A page counts as first when the pager's value equals its default value.
        val isFirst = pager.value() == pager.defaultValue()
        val isNotEmpty = !list.isNullOrEmpty()
        // Traced with first page = 1: page 1 with 10 items clears the list and then adds them, and
        // page 2 with 10 items appends. Page 1 with no items clears the list. Page 2 with no items
        // leaves it unchanged.
        if (isFirst && isNotEmpty) {
            goodsList.clear()
            goodsList.addAll(list!!.toList())
        } else if (isNotEmpty) {
            goodsList.addAll(list!!)
        } else if (pager.value() == pager.defaultValue()) {
            goodsList.clear()
        }
    }
}
