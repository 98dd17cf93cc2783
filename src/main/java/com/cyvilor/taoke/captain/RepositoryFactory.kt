/*
 * Creates the one CaptainRepository that the companion's lazy INSTANCE holds and getInstance
 * returns.
 */
package com.cyvilor.taoke.captain

internal object RepositoryFactory : () -> CaptainRepository {

    override fun invoke(): CaptainRepository {
        return CaptainRepository()
    }
}
