/*
 * Data-binding Observable that drives a PageStateLayout. The constructor shows the initial state,
 * and setPageState switches the layout's display and then notifies registered callbacks.
 */
package com.cyvilor.taoke.widget

import androidx.databinding.Observable
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout

/**
 * @param pageState 默认的加载状态
 * @param pageStateLayout pageStateLayout
 */
open class PageStateObservable(private val pageStateLayout: PageStateLayout, private var pageState: PageState) : Observable {
    /**
     * Callbacks are held in plain registration order, and a callback added twice is notified
     * twice.
     */
    private val callbacks = ArrayList<Observable.OnPropertyChangedCallback>(3)

    /**
     * ORIGIN is not pushed at construction, so the layout keeps its current content until another
     * state is set.
     */
    init {
        if (pageState !== PageState.ORIGIN) {
            pageStateLayout.displayPageState(pageState)
        }
    }

    fun setPageState(pageState: PageState) {
        this.pageState = pageState
        // States outside the five listed are stored without changing the display, but callbacks
        // are still notified.
        when (pageState) {
            PageState.ORIGIN -> pageStateLayout.displayOrigin()
            PageState.LOADING -> pageStateLayout.displayLoading()
            PageState.LOAD_ERROR -> pageStateLayout.displayLoadError()
            PageState.NO_DATA -> pageStateLayout.displayNoData()
            PageState.NO_NETWORK -> pageStateLayout.displayNoNetwork()
            else -> {
            }
        }
        // Iterating over a copy lets a callback add or remove callbacks during notification
        // without a ConcurrentModificationException.
        for (listener in callbacks.toList()) {
            // Every change reports the same property id, 100000, whichever state was set.
            listener.onPropertyChanged(this, 100000)
        }
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    companion object
}
