/*
 * Used by commonCompose for AbstractActivity callers: apply composes the activity's
 * observableBindLifecycleWithSwitchSchedule() transformer first and the one from f_2.c.a() second,
 * and returns the chained stream.
 */
package com.cyvilor.taoke.lanuch.provider

import androidx.databinding.ViewDataBinding
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.utilities.f_2

internal class ActivityTransformer<T>(private val activity: AbstractActivity<out ViewDataBinding>) :
    ObservableTransformer<T, T> {

  override fun apply(upstream: Observable<T>): Observable<T> {
    return upstream.compose(activity.observableBindLifecycleWithSwitchSchedule())
        .compose(f_2.c.a())
  }
}
