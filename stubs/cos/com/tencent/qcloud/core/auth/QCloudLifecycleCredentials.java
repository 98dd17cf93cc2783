// Stand-in for Tencent COS (com.tencent.qcloud:cosxml is not served by Maven Central): credentials valid for a time window.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    long getStartTime();

    long getExpiredTime();
}
