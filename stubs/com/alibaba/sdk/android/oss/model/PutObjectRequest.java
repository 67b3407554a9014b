/* Stand-in for Alibaba OSS (not rebuilt): PutObjectRequest, a local file to store under a key in a bucket. */
package com.alibaba.sdk.android.oss.model;

public class PutObjectRequest extends lIl111Il_2 {
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }
}
