/*
 * Supplies a PddApi by passing the PddApi class to the object that a_2.a returns for b_2.
 */
package com.cyvilor.taoke.module.personal.order

import com.cyvilor.taoke.captain.PddApi
import io.github.evnevan.android.ext.a_2

internal object OrderRepositoryFactory : () -> PddApi {

  override fun invoke(): PddApi {
    return a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(PddApi::class.java)
  }

}
