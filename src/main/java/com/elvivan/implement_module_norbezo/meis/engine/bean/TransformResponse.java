/*
 * Plain holder for a project record: title, user and project ids, a type code, created and
 * modified values, a path, a resolving-power string, cover, live and main URLs, and a uuid. Each
 * field has a getter and a setter that store and return it unchanged with no checks, and toString
 * lists all twelve fields.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

public class TransformResponse {

    /**
     * No constructor sets anything, so strings start null and ints 0 until their setters run.
     */
    private String title;
    private int userId;
    /**
     * modifyAt and createdAt are ints, so any value stored in them must fit the int range.
     */
    private int modifyAt;
    private int type;
    private int createdAt;
    private String path;
    private int projectId;
    private String resolvingPower;
    private String coverUrl;
    private String liveUrl;
    private String uuid;
    private String url;

    @Override
    public String toString() {
        // String fields are printed in single quotes and ints bare, and a null string shows as
        // 'null'. The order differs from the declaration order, starting with coverUrl.
        return "TransformResponse{" + "coverUrl='" + coverUrl + '\'' + ", createdAt=" + createdAt + ", path='" + path + '\'' + ", resolvingPower='" + resolvingPower + '\'' + ", liveUrl='" + liveUrl + '\'' + ", title='" + title + '\'' + ", type=" + type + ", projectId=" + projectId + ", modifyAt=" + modifyAt + ", uuid='" + uuid + '\'' + ", userId=" + userId + ", url='" + url + '\'' + '}';
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public int getModifyAt() {
        return modifyAt;
    }

    public int getType() {
        return type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setModifyAt(int modifyAt) {
        this.modifyAt = modifyAt;
    }

    public void setCreatedAt(int createdAt) {
        this.createdAt = createdAt;
    }

    public String getPath() {
        return path;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getResolvingPower() {
        return resolvingPower;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setResolvingPower(String resolvingPower) {
        this.resolvingPower = resolvingPower;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public int getProjectId() {
        return projectId;
    }
}
