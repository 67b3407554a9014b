/* Stand-in for Alibaba OSS (not rebuilt): OSSCredentialProvider, the keys an OSSClient signs with (none are used,
   as nothing is sent). */
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
