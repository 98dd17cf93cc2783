/*
 * A no-argument function that builds a UserApi by calling a with b_2's class, then a with
 * UserApi's class.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.UserApi
import io.github.evnevan.android.ext.a
import io.github.evnevan.pomelo.b_2

object AgentServiceProvider : () -> UserApi {
    override fun invoke(): UserApi {
        return a(b_2::class.java).a(UserApi::class.java)
    }
}
