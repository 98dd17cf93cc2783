/*
 * Ties the banner adapter's task to the lifecycle: pausing cancels it through helper, and resuming
 * posts it again after duration, which must be non-null by then or !! throws.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class BannerLifecycleObserver internal constructor(private val bannerAdapter: BannerAdapter) :
  LifecycleObserver {
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    bannerAdapter.helper.cancel(bannerAdapter.task)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    bannerAdapter.helper.postDelayed(bannerAdapter.task, bannerAdapter.duration!!)
  }
}
