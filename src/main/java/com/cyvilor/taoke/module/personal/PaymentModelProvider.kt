/*
 * Returns a UserApi obtained by calling a on the object that a_2.a returns for b_2's class.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.UserApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object PaymentModelProvider : () -> UserApi {
    override fun invoke(): UserApi {
        return a_2.a(b_2::class.java).a(UserApi::class.java)
    }
}
