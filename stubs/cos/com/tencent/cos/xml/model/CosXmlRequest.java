// Stand-in for Tencent COS (com.tencent.qcloud:cosxml is not served by Maven Central): a request to the storage service.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    public final String bucket;
    public final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }
}
