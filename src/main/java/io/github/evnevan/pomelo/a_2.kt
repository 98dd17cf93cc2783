package io.github.evnevan.pomelo

import android.app.Activity
import android.util.Log
import io.reactivex.disposables.Disposable

/**
 * The response observer the callers extend: each answer goes to c(resp). With an activity and a
 * loading helper it shows the helper's loading while the request runs and dismisses it at the end.
 * Error codes are already shown to the user where the answer is checked, so onError only logs.
 */
open class a_2<T> @JvmOverloads constructor(
    private val activity: Activity? = null,
    private val helper: io.github.evnevan.pomelo.b.a_2? = null
) : BaseObserver<T>() {

  override fun onSubscribe(disposable: Disposable) {
    super.onSubscribe(disposable)
    if (activity != null) {
      @Suppress("UNCHECKED_CAST")
      helper?.a(activity, this as a_2<Any>)
    }
  }

  override fun onNext(value: T & Any) {
    c(value)
  }

  open fun c(resp: T) {}

  override fun onError(throwable: Throwable) {
    helper?.a()
    Log.w("pomelo", "request failed", throwable)
  }

  override fun onComplete() {
    helper?.a()
  }
}
