package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.data.remote.ProgramRepository

/**
 * As a Function0 it can be passed wherever a () -> ProgramRepository is expected. Each call
 * returns getInstanceLazy().
 */
internal object RepositoryProvider : Function0<ProgramRepository> {
    override fun invoke(): ProgramRepository = ProgramRepository.getInstanceLazy()
}
