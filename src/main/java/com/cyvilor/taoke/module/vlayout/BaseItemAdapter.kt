package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.utilities.i_2

/**
 * Open with a protected constructor, so only subclasses create instances. Passes 0 to g_2.
 */
open class BaseItemAdapter protected constructor() : g_2(0) {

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
