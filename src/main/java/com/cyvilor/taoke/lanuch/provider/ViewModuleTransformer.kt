package com.cyvilor.taoke.lanuch.provider

import d.a.r
import d.a.v
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.utilities.f_2

internal class ViewModuleTransformer<T>(private val module: LifeCycleViewModule) :
    v<T, T> {

  override fun a(upstream: r<T>): r<T> {
    return upstream.a(module.f())
        .a(f_2.c.a())
  }
}
