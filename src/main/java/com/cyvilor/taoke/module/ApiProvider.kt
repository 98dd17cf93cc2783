/*
 * Supplies a HomeApi on each invoke by passing b_2's class to a_2.a and asking the result for
 * HomeApi.
 */
package com.cyvilor.taoke.module

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object ApiProvider : () -> HomeApi {
  override fun invoke(): HomeApi {
    return a_2.a(b_2::class.java).a(HomeApi::class.java)
  }
}
