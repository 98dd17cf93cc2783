/*
 * Supplies the TeamApi for DeliveryModel's lazy service, built through a_2.a on b_2.
 */
package com.cyvilor.taoke.module.personal.delivery

import com.cyvilor.taoke.captain.TeamApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal object CaptainServiceFactory : () -> TeamApi {

  override fun invoke(): TeamApi {
    return a_2.a(b_2::class.java).a(TeamApi::class.java)
  }
}
