// Stand-in for Tencent COS (com.tencent.qcloud:cosxml is not served by Maven Central): one file upload. The cloud service can't be reached here; a bucket given as an http(s) address (the
// backend stand-in's upload host, handed out with the upload token) takes the file: it is POSTed to
// bucket + cosPath and served back under that address. Any other bucket fails with a client exception.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class COSXMLUploadTask {
    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private static final OkHttpClient client = new OkHttpClient();
    private final CosXmlRequest request;
    private final String srcPath;

    COSXMLUploadTask(String bucket, String cosPath, String srcPath) {
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    /** Starts the upload on its own thread; the outcome goes to the listener from there. */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        new Thread(() -> run(listener), "cos-upload").start();
    }

    private void run(CosXmlResultListener listener) {
        String bucket = request.bucket;
        if (bucket == null || !(bucket.startsWith("http://") || bucket.startsWith("https://"))) {
            listener.onFail(request, new CosXmlClientException("The storage service can't be reached from this build: " + bucket, null), null);
            return;
        }
        String url = (bucket.endsWith("/") ? bucket : bucket + "/") + request.cosPath;
        File file = new File(srcPath);
        Request http = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        try (Response response = client.newCall(http).execute()) {
            if (!response.isSuccessful()) {
                listener.onFail(request, null, new CosXmlServiceException("HTTP " + response.code() + " for " + url));
                return;
            }
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.httpCode = response.code();
            result.accessUrl = url;
            listener.onSuccess(request, result);
        } catch (IOException e) {
            listener.onFail(request, new CosXmlClientException("Upload of " + srcPath + " failed", e), null);
        }
    }
}
