/* Stand-in for Alibaba OSS (not rebuilt): PutObjectResult, the answer to a PutObjectRequest. */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult extends iIlI1iiI_2 {
    public PutObjectResult(int statusCode) {
        super(statusCode);
    }
}
