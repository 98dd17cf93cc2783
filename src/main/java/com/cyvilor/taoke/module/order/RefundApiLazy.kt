/*
 * Supplies a LoginApi each time it is invoked, by passing LoginApi's class to the object a_2.a
 * returns for b_2.
 */
package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.captain.LoginApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal object RefundApiLazy : () -> LoginApi {

  override fun invoke(): LoginApi {
    return a_2.a(b_2::class.java)
        .a(LoginApi::class.java)
  }
}
