/* Stand-in for Alibaba OSS (not rebuilt): the server-side failure of a request (the class the code names
   oss.ll1III_2, in TransferCallback.onRequest); no server is reached here, so none is ever made. */
package com.alibaba.sdk.android.oss;

public class ll1III_2 extends Exception {
    public ll1III_2(String message) {
        super(message);
    }
}
