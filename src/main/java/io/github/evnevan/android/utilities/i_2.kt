package io.github.evnevan.android.utilities

import android.os.Handler
import android.os.Looper

/**
 * Debouncer: each call cancels the task still waiting and posts the new one after the delay, so
 * only the last of a quick run of calls runs.
 */
class i_2 {

    private val handler = Handler(Looper.getMainLooper())

    private var pending: Runnable? = null

    fun a(task: Runnable, delayMs: Long) {
        pending?.let { handler.removeCallbacks(it) }
        pending = task
        handler.postDelayed(task, delayMs)
    }
}
