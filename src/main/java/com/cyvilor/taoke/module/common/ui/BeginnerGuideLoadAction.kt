/*
 * When invoked, makes the chained b().b().c() call on the adapter. It then calls
 * BeginnerGuideActivity.onLoad with adapter.b() and adapter.b().b().
 */
package com.cyvilor.taoke.module.common.ui

import io.github.evnevan.android.adapter.j

internal class BeginnerGuideLoadAction internal constructor(
  private val activity: BeginnerGuideActivity,
  private val adapter: j
) : Function0<Unit> {
  override fun invoke() {
    loadGuide()
  }

  fun loadGuide() {
    adapter.b()
      .b()
      .c()
    activity.onLoad(adapter.b(), adapter.b().b())
  }
}
