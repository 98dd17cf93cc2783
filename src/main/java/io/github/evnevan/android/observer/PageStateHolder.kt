/*
 * Keeps the current page state for a PageStateLayout and shows it. Each change records the value,
 * calls the layout's matching show method, then notifies the registered data-binding callbacks.
 * The starting state is shown at once unless it is ORIGIN.
 */
package io.github.evnevan.android.observer

import androidx.databinding.Observable
import java.io.IOException
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout

open class PageStateHolder constructor(
        private val pageStateLayout: PageStateLayout,
        private val state: PageState) : Observable {

    private val callbacks = ArrayList<Observable.OnPropertyChangedCallback>(3)

    private var current: PageState = state

    /** The state last set; setting it shows it. */
    var pageState: PageState
        get() = current
        /**
         * The JVM setter is renamed so it does not clash with setPageState(PageState) below.
         */
        @JvmName("updatePageState") set(value) = setPageState(value)

    var value: PageState
        get() = current
        set(value) = setPageState(value)

    fun setPageState(pageState: PageState) {
        current = pageState
        // Known states go to their own show methods; any other value falls back to showPageState.
        when (pageState) {
            PageState.ORIGIN -> pageStateLayout.showOrigin()
            PageState.LOADING -> pageStateLayout.showLoading()
            PageState.LOAD_ERROR -> pageStateLayout.showLoadError()
            PageState.NO_DATA -> pageStateLayout.showNoData()
            PageState.NO_NETWORK -> pageStateLayout.showNoNetwork()
            else -> pageStateLayout.showPageState(pageState)
        }
        // every callback is notified with the same fixed property id
        callbacks.toList().forEach {
            // The loop runs over a copy, so a callback may add or remove callbacks while being
            // notified.
            it.onPropertyChanged(this, 100000)
        }
    }

    fun a(pageState: PageState) = setPageState(pageState)

    /** An I/O failure shows no network, any other a load error. */
    fun error(e: Throwable) = setPageState(if (e is IOException) PageState.NO_NETWORK else PageState.LOAD_ERROR)

    fun content() = setPageState(PageState.ORIGIN)

    init {
        if (state != PageState.ORIGIN) {
            pageStateLayout.showPageState(state)
        }
    }

    /**
     * Removing a callback that was never added does nothing. Adding the same callback twice makes
     * it fire twice.
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    companion object
}
