package com.cyvilor.taoke.module.order

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class TemporaryCosCredentials constructor(
        private val tmpSecretId: String,
        private val tmpSecretKey: String,
        private val sessionToken: String,
        private val expiredTime: Long,
        private val startTime: Long
) : BasicLifecycleCredentialProvider() {

    /**
     * Hands the base Tencent Cloud COS provider a session credential built from the fixed
     * temporary id, key, token and time window, whenever new credentials are fetched.
     */
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        // SessionQCloudCredentials takes startTime before expiredTime, the reverse of this
        // constructor's order.
        return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime)
    }
}
