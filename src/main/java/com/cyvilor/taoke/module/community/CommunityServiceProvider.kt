/*
 * Each invoke passes b_2's class to a_2.a and asks the result's a for a HomeApi implementation.
 */
package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal object CommunityServiceProvider : () -> HomeApi {
  override fun invoke(): HomeApi {
    return a_2.a(b_2::class.java)
        .a(HomeApi::class.java)
  }
}
