package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.captain.CaptainRepository

object CaptainServiceProvider {
    /**
     * Delegates to CaptainRepository.getInstance, so no new repository is constructed here.
     */
    fun create(): CaptainRepository {
        return CaptainRepository.getInstance()
    }
}
