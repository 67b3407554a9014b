/* Stand-in for Alibaba OSS (not rebuilt): the base of OSS results (the class the code names model.iIlI1iiI_2, the
   result type of TransferCallback), with the HTTP status of the answer. */
package com.alibaba.sdk.android.oss.model;

public class iIlI1iiI_2 {
    private final int statusCode;

    public iIlI1iiI_2(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
