// Stand-in for Tencent COS (com.tencent.qcloud:cosxml is not served by Maven Central): temporary credentials with a session token.
package com.tencent.qcloud.core.auth;

/**
 * Keeps the given secret id, key, token and time window and returns them unchanged.
 */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String secretId, secretKey, token;
    private final long startTime, expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override public String getSecretId() { return secretId; }
    public String getSecretKey() { return secretKey; }
    public String getToken() { return token; }
    @Override public long getStartTime() { return startTime; }
    @Override public long getExpiredTime() { return expiredTime; }
}
