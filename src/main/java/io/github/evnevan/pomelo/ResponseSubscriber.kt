package io.github.evnevan.pomelo

import android.app.Activity

/** Response observer routing each answer to onSuccess, which hands it to handleResponse. */
open class ResponseSubscriber<T> @JvmOverloads constructor(
    activity: Activity? = null,
    helper: io.github.evnevan.pomelo.b.a_2? = null
) : a_2<T>(activity, helper) {

  override fun c(resp: T) {
    onSuccess(resp)
  }

  open fun onSuccess(resp: T) {
    handleResponse(resp)
  }

  open fun handleResponse(resp: T) {}
}
