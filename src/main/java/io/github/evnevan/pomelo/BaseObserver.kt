package io.github.evnevan.pomelo

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** A plain Observer whose callbacks subclasses extend; it keeps the subscription's Disposable. */
open class BaseObserver<T> : Observer<T> {

  var disposable: Disposable? = null
    private set

  override fun onSubscribe(disposable: Disposable) {
    this.disposable = disposable
  }

  override fun onNext(value: T & Any) {}

  override fun onError(throwable: Throwable) {}

  override fun onComplete() {}
}
