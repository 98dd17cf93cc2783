/*
 * Activity lifecycle callback that ignores every event except destruction. When an activity is
 * destroyed, it cancels pending posts of one Runnable on that activity's decor view, so the
 * Runnable does not run against a dead window.
 */
package com.cyvilor.taoke.utilities

import android.app.Activity
import android.app.Application
import android.os.Bundle

class DecorRemovalLifecycle internal constructor(private val runnable: Runnable) : Application.ActivityLifecycleCallbacks {
  override fun onActivityDestroyed(activity: Activity) {
    // This only removes posts queued through that decor view, and a missing window or decor view
    // skips the call.
    activity.window?.decorView?.removeCallbacks(runnable)
  }

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityStopped(activity: Activity) {
  }
}
