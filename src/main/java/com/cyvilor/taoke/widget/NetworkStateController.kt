/*
 * Start and end hooks that NetworkAwareObserver calls around each request.
 */
package com.cyvilor.taoke.widget

import androidx.fragment.app.FragmentActivity

interface NetworkStateController {
    fun onRequestStart(activity: FragmentActivity)
    fun onRequestEnd()
}
