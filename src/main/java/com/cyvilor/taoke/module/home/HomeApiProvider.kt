package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.data.remote.HomeService
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

/**
 * Given to lazy(), so the service is built on first use only.
 */
internal object HomeApiProvider : () -> HomeService {
  override fun invoke(): HomeService {
    return a_2.a(b_2::class.java).a(HomeService::class.java)
  }
}
