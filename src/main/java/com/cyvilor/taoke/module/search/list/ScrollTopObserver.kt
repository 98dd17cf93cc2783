package com.cyvilor.taoke.module.search.list

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import io.github.evnevan.android.utilities.i_2

/**
 * Moves the list back to its first position 500 ms after the observed value changes.
 */
internal class ScrollTopObserver<T>(
    internal val debouncer: i_2,
    internal val view: RecyclerView
) : Observer<T> {
    override fun onChanged(t: T?) {
        // Every change schedules a new task through the debouncer. The value is never read, so
        // null changes count too.
        debouncer.a(ScrollToTopTask(this), 500L)
    }
}
