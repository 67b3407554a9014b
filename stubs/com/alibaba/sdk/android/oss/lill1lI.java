/* Stand-in for Alibaba OSS (not rebuilt): the client-side failure of a request (the class the code names
   oss.lill1lI, in TransferCallback.onRequest), e.g. a file to upload that isn't there. */
package com.alibaba.sdk.android.oss;

public class lill1lI extends Exception {
    public lill1lI(String message) {
        super(message);
    }
}
