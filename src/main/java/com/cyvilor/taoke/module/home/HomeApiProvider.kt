/*
 * Returns a HomeApi; HomeContainerItemModel wraps it in lazy, so each model calls it once.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal object HomeApiProvider : () -> HomeApi {
  override fun invoke(): HomeApi {
    return a_2.a(b_2::class.java).a(HomeApi::class.java)
  }
}
