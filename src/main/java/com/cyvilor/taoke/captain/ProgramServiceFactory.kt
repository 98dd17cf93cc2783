/*
 * Builds ProgramService once, as the lazy initializer CaptainRepository uses, through the a_2 and
 * b_2 call chain below.
 */
package com.cyvilor.taoke.captain

import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pomelo.b_2

internal object ProgramServiceFactory : () -> ProgramService {

    override fun invoke(): ProgramService {
        return a_2.a(b_2::class.java)
            .a(ProgramService::class.java)
    }
}
