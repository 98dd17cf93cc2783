package com.cyvilor.taoke.lanuch.provider

import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.widget.BaseBindingFragment
import d.a.r
import d.a.v
import io.github.evnevan.android.utilities.f_2

internal class WidgetTransformer<T>(private val owner: BaseBindingFragment<out ViewDataBinding>) :
    v<T, T> {

  override fun a(upstream: r<T>): r<T> {
    return upstream.a(owner.bindLifecycle())
        .a(f_2.c.a())
  }
}
