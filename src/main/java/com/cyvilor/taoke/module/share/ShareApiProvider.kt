/*
 * Returns a HomeApi on every invoke, obtained through
 * a_2.a(b_2::class.java).a(HomeApi::class.java).
 */
package com.cyvilor.taoke.module.share

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object ShareApiProvider : () -> HomeApi {
  override fun invoke(): HomeApi {
    return a_2.a(b_2::class.java).a(HomeApi::class.java)
  }
}
