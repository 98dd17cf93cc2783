package com.cyvilor.taoke.module.detail

import com.cyvilor.taoke.captain.JdongApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

/**
 * A function-typed singleton, usable wherever a lambda supplying the API is expected.
 */
internal object DetailServiceFactory : () -> JdongApi {
    override fun invoke(): JdongApi {
        // looks up the network component and creates the API service from it
        return a_2.a(b_2::class.java).a(JdongApi::class.java)
    }
}
