// Stand-in for Tencent COS (com.tencent.qcloud:cosxml is not served by Maven Central): a request that failed on this side (bad file, no connection).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
