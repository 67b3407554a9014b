/*
 * Uploads a local image file into the "aipaint" OSS bucket and reports the outcome through
 * UploadCallback, with the object's public URL on success. One lazily made instance keeps one
 * OSSClient, which getClient rebuilds whenever RxHttpConfig.baseUrl differs from the address it
 * was made with. uploadImage checks the file, builds a dated random object key and starts an
 * asynchronous put, whose callback passes on either an error message or full progress and the URL.
 */
package com.elvivan.module.common.util;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.lill1lI;
import com.alibaba.sdk.android.oss.ll1III_2;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IIlIlIllI1_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import callback.TransferCallback;
import me.charity.core.net.RxHttpConfig;

/**
 * 图片上传：把本地图片存到对象存储（OSS），成功后回调图片的公开地址
 */
public class ImageUploader {

    /**
     * Bucket that holds the app's uploads.
     */
    private static final String BUCKET_NAME = "aipaint";
    /**
     * Folder used when the caller names none.
     */
    private static final String DEFAULT_DIR = "image";

    /**
     * Volatile, so the double-checked lock in getInstance never hands another thread a half-built
     * instance.
     */
    private static volatile ImageUploader instance;

    /**
     * Read and replaced only inside synchronized getClient; endpoint holds the base URL the
     * current client was made with.
     */
    private OSSClient ossClient;
    private String endpoint;

    private ImageUploader() {
    }

    public static ImageUploader getInstance() {
        if (instance == null) {
            synchronized (ImageUploader.class) {
                if (instance == null) {
                    instance = new ImageUploader();
                }
            }
        }
        return instance;
    }

    /**
     * 上传结果回调
     */
    public interface UploadCallback {
        void onStart();

        void onProgress(long currentSize, long totalSize);

        /**
         * @param url 上传后的图片地址
         */
        void onSuccess(String url);

        void onFailed(String msg);
    }

    /**
     * Uploads filePath into the default folder.
     */
    public void upload(String filePath, UploadCallback callback) {
        uploadImage(DEFAULT_DIR, filePath, callback);
    }

    /**
     * Uploads filePath under dir/yyyyMMdd/<random name>.<ext>; the callback gets the object's
     * public URL.
     */
    public void uploadImage(String dir, String filePath, UploadCallback callback) {
        // onStart fires before the file check, so a missing file gives onStart followed at once by
        // onFailed.
        callback.onStart();
        if (TextUtils.isEmpty(filePath) || !FileUtils.isFileExists(filePath)) {
            callback.onFailed("文件不存在");
            return;
        }
        File file = new File(filePath);
        // A null or empty dir falls back to "image"; dir "avatar" and file "a.png" give a key like
        // avatar/<yyyyMMdd>/<32 hex characters>.png.
        String objectKey = buildObjectKey(TextUtils.isEmpty(dir) ? DEFAULT_DIR : dir, file.getName());
        OSSClient client = getClient();
        PutObjectRequest request = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        client.asyncPutObject(request, new TransferCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onRequest(PutObjectRequest putRequest, lill1lI clientException, ll1III_2 serviceException) {
                // The client exception's message is preferred over the service one; when neither
                // gives any text, the fixed "上传失败" is sent.
                String msg = clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getMessage() : null;
                callback.onFailed(TextUtils.isEmpty(msg) ? "上传失败" : msg);
            }

            @Override
            public void onResult(PutObjectRequest putRequest, PutObjectResult result) {
                // Progress is reported once only, after the put has finished, with the file length
                // as both current and total size.
                callback.onProgress(file.length(), file.length());
                // The URL is built with the same client and bucket as the put, so it names the
                // object just written.
                callback.onSuccess(client.presignPublicObjectURL(BUCKET_NAME, putRequest.getObjectKey()));
            }
        });
    }

    /**
     * The client is made against the app's current server address and made again when that
     * address changes.
     */
    private synchronized OSSClient getClient() {
        String current = RxHttpConfig.baseUrl;
        // TextUtils.equals counts two nulls as equal, so the client is rebuilt only when the base
        // URL actually changes.
        if (ossClient == null || !TextUtils.equals(current, endpoint)) {
            endpoint = current;
            ossClient = new OSSClient(IIlIlIllI1_2.li11il1I11(), current, new OSSPlainTextAKSKCredentialProvider("", ""));
        }
        return ossClient;
    }

    private static String buildObjectKey(String dir, String fileName) {
        String ext = "";
        int dot = fileName.lastIndexOf('.');
        if (dot >= 0) {
            // ext keeps the last dot and what follows it: "photo.v2.jpg" gives ".jpg", and a name
            // without a dot gets no extension.
            ext = fileName.substring(dot);
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return dir + "/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }
}
