/*
 * Holds an immutable snapshot and replaces it only through a. That method diffs the old snapshot
 * against a copy of the new list with the item callback, swaps the snapshot in, then replays the
 * diff to the registered callbacks as ranged events. The add and remove methods inherited from
 * java.util.AbstractList stay unsupported, so a is the only writer.
 */
package io.github.evnevan.android.collections

import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * A read-only observable list whose content is replaced as a whole: [a] (also [update],
 * [swapItemsByAnima]) diffs the new content against the old with the item callback and reports
 * the ranged inserts, removals, moves and changes to the list's callbacks.
 */
open class DiffObservableList<T : Any>(private val callback: DiffUtil.ItemCallback<T>) : java.util.AbstractList<T>(), ObservableList<T> {

    /** Items are the same, and have the same content, when they are equal. */
    constructor() : this(EqualItemCallback<T>())

    /**
     * Replaced as a whole and never mutated, so oldItems stays a stable view of the previous
     * content while the diff runs.
     */
    private var items: List<T> = emptyList()

    private val listeners = ListChangeRegistry()

    override val size: Int
        get() = items.size

    override fun get(index: Int): T = items[index]

    /** Replaces the content with a copy of [newItems]. */
    fun a(newItems: List<T>) {
        val oldItems = items
        // The copy keeps later changes to the caller's list from reaching the snapshot or the
        // diff.
        val copy = ArrayList(newItems)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = copy.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                callback.areItemsTheSame(oldItems[oldItemPosition], copy[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                callback.areContentsTheSame(oldItems[oldItemPosition], copy[newItemPosition])

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
                callback.getChangePayload(oldItems[oldItemPosition], copy[newItemPosition])
        })
        // Swapped before dispatch so a callback reading the list already sees the new content.
        items = copy
        // Makes iterators taken before the swap fail fast.
        modCount++
        val list = this
        diff.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = listeners.notifyInserted(list, position, count)

            override fun onRemoved(position: Int, count: Int) = listeners.notifyRemoved(list, position, count)

            // Moves arrive one item at a time, so the count is 1.
            override fun onMoved(fromPosition: Int, toPosition: Int) = listeners.notifyMoved(list, fromPosition, toPosition, 1)

            // The payload is dropped, and callbacks learn only the changed range.
            override fun onChanged(position: Int, count: Int, payload: Any?) = listeners.notifyChanged(list, position, count)
        })
    }

    fun update(newItems: List<T>) = a(newItems)

    fun swapItemsByAnima(newItems: List<T>) = a(newItems)

    override fun addOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        listeners.add(callback)
    }

    override fun removeOnListChangedCallback(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) {
        listeners.remove(callback)
    }

    fun b(callback: ObservableList.OnListChangedCallback<out ObservableList<T>>) = addOnListChangedCallback(callback)

    private class EqualItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {
        // Equality serves as both tests, so an edited item counts as removed and inserted, never
        // changed: replacing [x, y] by [x, z] reports y removed and z inserted.
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
