// Stand-in for Tencent COS (com.tencent.qcloud:cosxml is not served by Maven Central): fetches new credentials when they are needed.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {
    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    public QCloudLifecycleCredentials getCredentials() {
        return fetchNewCredentials();
    }
}
