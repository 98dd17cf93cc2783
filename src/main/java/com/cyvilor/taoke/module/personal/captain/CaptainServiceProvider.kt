package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.captain.CaptainRepository

object CaptainServiceProvider {
    /**
     * Delegates to CaptainRepository.getInstanceLazy, so no new repository is constructed here.
     */
    fun create(): CaptainRepository {
        return CaptainRepository.getInstanceLazy()
    }
}
