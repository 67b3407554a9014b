/* Stand-in for Alibaba OSS (not rebuilt): OSSClient. Nothing is sent anywhere: an upload of a file that exists
   answers success (status 200) with its request, which holds the object key; a missing file answers a client
   failure. The answer comes on the main thread after the call returns. The public URL of an object is built
   against the endpoint the client was made with: <scheme>://<bucket>.<endpoint host>/<key>. */
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

import callback.TransferCallback;

public class OSSClient {
    private final String endpoint;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        this.endpoint = endpoint;
    }

    public void asyncPutObject(PutObjectRequest request, TransferCallback<PutObjectRequest, PutObjectResult> callback) {
        boolean found = request.getUploadFilePath() != null && new File(request.getUploadFilePath()).isFile();
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (found) {
                callback.onResult(request, new PutObjectResult(200));
            } else {
                callback.onRequest(request, new lill1lI("no file to upload: " + request.getUploadFilePath()), null);
            }
        });
    }

    public String presignPublicObjectURL(String bucketName, String objectKey) {
        String scheme = "https";
        String host = endpoint == null ? "" : endpoint.trim();
        int sep = host.indexOf("://");
        if (sep >= 0) {
            scheme = host.substring(0, sep);
            host = host.substring(sep + 3);
        }
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return scheme + "://" + bucketName + "." + host + "/" + objectKey;
    }
}
