package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.remote.HomeService
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

/**
 * Same lookup as HomeApiProvider, returning the same service type.
 */
internal object GoodsApiProvider : () -> HomeService {
  override fun invoke(): HomeService {
    return a_2.a(b_2::class.java).a(HomeService::class.java)
  }
}
