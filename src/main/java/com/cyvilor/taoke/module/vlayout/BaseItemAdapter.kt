package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.adapter.AbstractSubAdapter
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.utilities.i_2

/**
 * A section adapter with a protected constructor, so only subclasses create instances. Passes
 * the subclass's view type (0 by default) to AbstractSubAdapter.
 */
abstract class BaseItemAdapter protected constructor(itemType: Int = 0) : AbstractSubAdapter(itemType) {

    private var task: PlaceholderRunnable? = null

    private var helper: i_2? = null

    fun getDuration() : Long {
        throw NullPointerException()
    }

    class ExtraItemAdapter protected constructor() : g_2(0) {
        fun isSelected(): Boolean {
            throw NullPointerException()
        }
    }
}
