package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.captain.CaptainRepository

/**
 * Each call asks CaptainRepository.getInstance() again and returns whatever it gives.
 */
object CaptainApiProvider : () -> CaptainRepository {

    override fun invoke(): CaptainRepository {
        return CaptainRepository.getInstance()
    }
}
