/*
 * Used by commonCompose for LifeCycleViewModule callers: apply composes the transformer from
 * module.f() first and the one from f_2.c.a() second.
 */
package com.cyvilor.taoke.lanuch.provider

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.f_2

internal class ViewModuleTransformer<T>(private val module: LifeCycleViewModule) :
    ObservableTransformer<T, T> {

  override fun apply(upstream: Observable<T>): Observable<T> {
    return upstream.compose(module.f())
        .compose(f_2.c.a())
  }
}
