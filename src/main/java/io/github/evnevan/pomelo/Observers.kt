/*
 * Gives the ResponseSubscriber observer more names for callers to subclass; each one only passes
 * its constructor arguments up.
 */
package io.github.evnevan.pomelo

import android.app.Activity
import io.github.evnevan.pomelo.dialog.LoadingController
import io.github.evnevan.pomelo.listener.CalendarSelectedListener

/** The names callers give the onSuccess/handleResponse observer; all are ResponseSubscriber. */
open class ResponseObserver<T> : ResponseSubscriber<T> {
  constructor() : super()
  /**
   * The listener type is the loading helper under another alias, so this is the
   * activity-plus-loading form.
   */
  constructor(activity: Activity, callback: CalendarSelectedListener) : super(activity, callback)
}

open class AndroidSubscriber<T> : ResponseSubscriber<T> {
  constructor() : super()
  constructor(activity: Activity, loading: LoadingController) : super(activity, loading)
}

open class BaseSubscriber<T> : ResponseSubscriber<T>()

open class NetworkSubscriber<T> : ResponseSubscriber<T>()

open class Callback<T> : ResponseSubscriber<T>()
