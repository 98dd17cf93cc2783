/*
 * Holds a nullable scheduler and a NoopRunnable refresh task, both null at construction, on top of
 * g_2 built with 0.
 */
package com.cyvilor.taoke.module.vlayout

import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.utilities.i_2

class DelayedRefreshAdapter protected constructor() : g_2(0) {

    private var scheduler: i_2? = null

    private var refreshTask: NoopRunnable? = null

    val interval: Long
        get() = throw NullPointerException()

}
