package io.github.evnevan.android.databinding

import androidx.recyclerview.widget.DiffUtil
import io.github.evnevan.android.collections.DiffObservableList

/**
 * A [DiffObservableList] that is also set and read as one value: [set] with a list replaces the
 * content, with a single item makes it the only one, with null empties it.
 */
open class ObservableValue<T : Any>(callback: DiffUtil.ItemCallback<T>) : DiffObservableList<T>(callback) {

    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?) = when (value) {
        null -> a(emptyList())
        is List<*> -> a(value as List<T>)
        else -> a(listOf(value as T))
    }

    /** The first item, or null when empty. */
    fun get(): T? = if (isEmpty()) null else get(0)

    fun f(): T? = get()
}
