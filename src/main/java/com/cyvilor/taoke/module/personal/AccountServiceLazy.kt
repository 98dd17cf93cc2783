/*
 * Function0 returning a UserApi obtained through the b_2 class and then the UserApi class; every
 * invoke repeats that lookup.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.captain.UserApi

internal object AccountServiceLazy : Function0<UserApi> {
    override fun invoke(): UserApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(UserApi::class.java)
    }
}
