/* Stand-in for Alibaba OSS (not rebuilt): the base of OSS requests (the class the code names model.lIl111Il_2, the
   request type of TransferCallback). */
package com.alibaba.sdk.android.oss.model;

public class lIl111Il_2 {
}
