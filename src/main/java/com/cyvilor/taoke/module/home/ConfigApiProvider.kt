/*
 * Returns a UserApi built through a_2.a(b_2::class.java); each invoke goes through that chain
 * again.
 */
package com.cyvilor.taoke.module.home

import com.cyvilor.taoke.captain.UserApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal object ConfigApiProvider : () -> UserApi {
  override fun invoke(): UserApi {
    return a_2.a(b_2::class.java).a(UserApi::class.java)
  }
}
