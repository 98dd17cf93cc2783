/*
 * Supplies a PddApi on each call, requesting it by class from the result of a(b_2::class.java).
 */
package com.cyvilor.taoke.module.search.list

import com.cyvilor.taoke.captain.PddApi
import io.github.evnevan.android.ext.a
import io.github.evnevan.pomelo.b_2

private object SecondaryApiFactory : () -> PddApi {
    override fun invoke(): PddApi {
        return a(b_2::class.java).a(PddApi::class.java)
    }

}
