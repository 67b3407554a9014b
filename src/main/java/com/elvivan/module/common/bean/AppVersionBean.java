/*
 * Read-only version check reply: latest-version flag, version name, release notes, download url,
 * and is_force as an int.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 版本检查结果 (checkVersion)
 * isNewVersion 为 true 表示已是最新版本。
 */
public class AppVersionBean implements Serializable {
    private boolean isNewVersion;
    private String version;
    private String content;
    private String url;
    private int is_force;

    public boolean isNewVersion() {
        return isNewVersion;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getIs_force() {
        return is_force;
    }
}
