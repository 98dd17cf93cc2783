/*
 * Supplies a RefundApi each time it is invoked, by passing RefundApi's class to the object that
 * a_2.a returns for b_2's class.
 */
package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.captain.RefundApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal object ApplyApiLazy : () -> RefundApi {

  override fun invoke(): RefundApi {
    return a_2.a(b_2::class.java)
        .a(RefundApi::class.java)
  }
}
