/*
 * Returns a PddApi from a_2.a(b_2::class.java).a(PddApi::class.java), evaluating it again on each
 * invocation.
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.captain.PddApi
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal object RemoteServiceFactory : () -> PddApi {
    override fun invoke(): PddApi = a_2.a(b_2::class.java).a(PddApi::class.java)
}
