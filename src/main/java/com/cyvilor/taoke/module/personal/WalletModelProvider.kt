/*
 * Returns a UserApi through the same a_2 and b_2 lookup that PaymentModelProvider uses.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.UserApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

object WalletModelProvider : () -> UserApi {
    override fun invoke(): UserApi {
        return a_2.a(b_2::class.java).a(UserApi::class.java)
    }
}
