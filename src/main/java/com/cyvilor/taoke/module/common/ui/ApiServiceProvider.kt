/*
 * Supplies a UserApi whenever invoked, by passing UserApi's class to the object that a_2.a returns
 * for b_2's class.
 */
package com.cyvilor.taoke.module.common.ui

import com.cyvilor.taoke.captain.UserApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal object ApiServiceProvider : () -> UserApi {
    override fun invoke(): UserApi {
        return a_2.a(b_2::class.java).a(UserApi::class.java)
    }
}
