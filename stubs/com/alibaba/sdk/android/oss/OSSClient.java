/* Stand-in for Alibaba OSS (not rebuilt): OSSClient. An upload of a file that exists is PUT to the object's URL
   on the endpoint the client was made with (here the app's server replacement, which keeps it and serves it
   back); the answer (status 200 with its request, which holds the object key, or a client failure for a missing
   file or a refused PUT) comes on the main thread after the call returns. The public URL of an object is
   <scheme>://<bucket>.<endpoint host>/<key>, or <scheme>://<endpoint host>/<bucket>/<key> (path style) when the
   endpoint is an IP address, as OSS builds it. */
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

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
        new Thread(() -> {
            String failure = found ? put(request) : "no file to upload: " + request.getUploadFilePath();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failure == null) {
                    callback.onResult(request, new PutObjectResult(200));
                } else {
                    callback.onRequest(request, new lill1lI(failure), null);
                }
            });
        }).start();
    }

    /** PUTs the file to its object URL; null when the endpoint took it, else why not. */
    private String put(PutObjectRequest request) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(presignPublicObjectURL(request.getBucketName(),
                    request.getObjectKey())).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                Files.copy(new File(request.getUploadFilePath()).toPath(), out);
            }
            int status = c.getResponseCode();
            return status / 100 == 2 ? null : "upload refused: HTTP " + status;
        } catch (IOException e) {
            return String.valueOf(e.getMessage());
        }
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
        if (host.replaceAll(":\\d+$", "").matches("[\\d.]+")) {
            return scheme + "://" + host + "/" + bucketName + "/" + objectKey;
        }
        return scheme + "://" + bucketName + "." + host + "/" + objectKey;
    }
}
