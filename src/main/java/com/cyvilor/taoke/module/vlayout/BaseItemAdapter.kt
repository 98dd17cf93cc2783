package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.utilities.i_2

/**
 * Base of the single-type vlayout sections that render into a BindingViewHolder; subclasses pass
 * their view type.
 */
abstract class BaseItemAdapter protected constructor(type: Int = 0) :
    io.github.evnevan.android.adapter.AbstractSubAdapter(type) {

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
