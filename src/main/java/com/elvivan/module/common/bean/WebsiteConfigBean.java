/*
 * Customer-service web config: a url and a host_number string.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 客服网页配置
 */
public class WebsiteConfigBean implements Serializable {
    public String url;
    public String host_number;
}
