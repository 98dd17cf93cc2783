/*
 * Singleton function value that, on each invocation, asks a_2.a(b_2) for a LoginApi
 * implementation.
 */
package com.cyvilor.taoke.module.order

import com.cyvilor.taoke.captain.LoginApi

internal object TokenApiProvider : () -> LoginApi {
    override fun invoke(): LoginApi {
        return io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(
                LoginApi::class.java)
    }
}
