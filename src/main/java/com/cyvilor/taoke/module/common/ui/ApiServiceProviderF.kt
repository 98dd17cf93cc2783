/*
 * Each invoke returns a HomeApi obtained by passing the interface class to a_2.a(b_2)'s a.
 */
package com.cyvilor.taoke.module.common.ui

import com.cyvilor.taoke.captain.HomeApi
import io.github.evnevan.pomelo.b_2

internal object ApiServiceProviderF : Function0<HomeApi> by {
  io.github.evnevan.android.ext.a_2.a(b_2::class.java).a(HomeApi::class.java)
}
