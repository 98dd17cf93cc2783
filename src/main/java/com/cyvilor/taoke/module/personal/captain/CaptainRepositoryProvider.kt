package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.captain.CaptainRepository

internal object CaptainRepositoryProvider : Function0<CaptainRepository> {

    /**
     * Always returns the shared CaptainRepository.getInstance(), never a new repository.
     */
    override fun invoke(): CaptainRepository =
        CaptainRepository.getInstance()
}
