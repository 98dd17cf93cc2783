package com.cyvilor.taoke.lanuch.provider

import androidx.databinding.ViewDataBinding
import d.a.r
import d.a.v
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.utilities.f_2

internal class ActivityTransformer<T>(private val activity: AbstractActivity<out ViewDataBinding>) :
    v<T, T> {

  override fun a(upstream: r<T>): r<T> {
    return upstream.a(activity.observableBindLifecycleWithSwitchSchedule())
        .a(f_2.c.a())
  }
}
