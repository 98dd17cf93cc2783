package io.github.evnevan.android.observer

import androidx.databinding.ObservableList

/**
 * [ObservableListCallbackAdapter] with its ranged events under their short names: [a] changed,
 * [b] inserted, [c] removed; each a no-op until overridden.
 */
open class a_2<T> : ObservableListCallbackAdapter<T>() {

    open fun a(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {}

    open fun b(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {}

    open fun c(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {}

    override fun onItemRangeChanged(ts: ObservableList<T>, index: Int, count: Int) = a(ts, index, count)

    override fun onItemRangeInserted(ts: ObservableList<T>, index: Int, count: Int) = b(ts, index, count)

    override fun onItemRangeRemoved(ts: ObservableList<T>, index: Int, count: Int) = c(ts, index, count)
}
