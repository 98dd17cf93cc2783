/*
 * Used by commonCompose for BaseBindingFragment callers: apply composes the fragment's
 * bindLifecycle() transformer first and the one from f_2.c.a() second, and returns the chained
 * stream.
 */
package com.cyvilor.taoke.lanuch.provider

import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.widget.BaseBindingFragment
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.github.evnevan.android.utilities.f_2

internal class WidgetTransformer<T>(private val owner: BaseBindingFragment<out ViewDataBinding>) :
    ObservableTransformer<T, T> {

  override fun apply(upstream: Observable<T>): Observable<T> {
    return upstream.compose(owner.bindLifecycle())
        .compose(f_2.c.a())
  }
}
