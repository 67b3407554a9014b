/* Stand-in for Qiyu customer service (not rebuilt): YSFUserInfo, who the customer is (id and a JSON data string). */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
