package com.cyvilor.taoke.module.order

import c.h.d.a.a.a_2
import c.h.d.a.a.h_2
import c.h.d.a.a.m

class TemporaryCosCredentials constructor(
        private val tmpSecretId: String,
        private val tmpSecretKey: String,
        private val sessionToken: String,
        private val expiredTime: Long,
        private val startTime: Long
) : a_2() {

    override fun b(): h_2 {
        // Here startTime comes before expiredTime, the reverse of the constructor order.
        return m(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime)
    }
}
