/*
 * Lifecycle observer tied to one GoodDetailLooperAdapter: ON_RESUME calls resumeLoop, and ON_PAUSE
 * stops that adapter's looper for its loop task.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 控制生命周期函数的类
 */
class GoodDetailLooperAdapter1(
    private val looperAdapter: GoodDetailLooperAdapter
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        GoodDetailLooperAdapter.getLooper(looperAdapter)
        GoodDetailLooperAdapter.getLoopTask(looperAdapter)
        looperAdapter.resumeLoop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Passes the adapter's own loop task to stop on its own looper.
        GoodDetailLooperAdapter.getLooper(looperAdapter).stop(GoodDetailLooperAdapter.getLoopTask(looperAdapter))
    }
}
