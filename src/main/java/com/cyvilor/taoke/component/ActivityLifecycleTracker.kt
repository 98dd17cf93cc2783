/*
 * Ties the app's per-screen hook to activity and fragment lifecycles. When an activity is created,
 * ActivityHooker.hookActivity runs for it first. If the activity is a FragmentActivity, the shared
 * FragmentLifecycleTracker is then registered so that each fragment's creation hooks the same
 * activity again. On destroy the tracker is unregistered. Every other callback is a no-op.
 */
package com.cyvilor.taoke.component

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

internal class ActivityLifecycleTracker(private val hook: ActivityHooker, private val fragmentCallback: FragmentLifecycleTracker) : Application.ActivityLifecycleCallbacks {

  override fun onActivityPaused(activity: Activity) {
  }

  override fun onActivityStarted(activity: Activity) {
  }

  override fun onActivityDestroyed(activity: Activity) {
    if (activity is FragmentActivity) {
      activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallback)
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    hook.hookActivity(activity, activity.application)
    if (activity is FragmentActivity) {
      // The true flag also reports fragments nested inside other fragments, so child fragments
      // hook the activity too.
      activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallback, true)
    }
  }

  override fun onActivityStopped(activity: Activity) {
  }

  override fun onActivityResumed(activity: Activity) {
  }
}
