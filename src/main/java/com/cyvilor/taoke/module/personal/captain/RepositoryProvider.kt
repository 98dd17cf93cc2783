package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.captain.CaptainRepository

/**
 * As a Function0 it can be passed wherever a () -> CaptainRepository is expected. Each call
 * returns getInstance().
 */
internal object RepositoryProvider : Function0<CaptainRepository> {
    override fun invoke(): CaptainRepository = CaptainRepository.getInstance()
}
