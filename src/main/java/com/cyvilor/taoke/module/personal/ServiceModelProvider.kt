/*
 * Returns a LoginApi through the same a_2 and b_2 lookup that PaymentModelProvider uses.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.LoginApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object ServiceModelProvider : () -> LoginApi {
    override fun invoke(): LoginApi {
        return a_2.a(b_2::class.java).a(LoginApi::class.java)
    }
}
