/*
 * Room entity for a locally saved AIDM video record in aidm_art_table. It holds the task id,
 * comma-separated frame image URLs, audio and video file paths, a status code and a show flag.
 * getFirstImageUrl derives the cover frame from the URL string.
 */
package com.elvivan.module.common.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 作 用: 本地AIDM视频记录 (aidm_art_table)
 */
@Entity(tableName = "aidm_art_table")
public class AIDMDBBean implements Serializable {
    /**
     * With autoGenerate on a primitive long, an id of 0 counts as unset, and Room assigns a new
     * row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "task_id")
    private String task_id;
    @ColumnInfo(name = "image_urls")
    private String image_urls;
    @ColumnInfo(name = "audio_path")
    private String audio_path;
    @ColumnInfo(name = "video_path")
    private String video_path;
    private int status;
    @ColumnInfo(name = "is_show")
    private int isShow;

    public AIDMDBBean() {
    }

    public AIDMDBBean(long id, String task_id, String image_urls, String audio_path, String video_path, int status, int isShow) {
        this.id = id;
        this.task_id = task_id;
        this.image_urls = image_urls;
        this.audio_path = audio_path;
        this.video_path = video_path;
        this.status = status;
        this.isShow = isShow;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getImage_urls() {
        return image_urls;
    }

    /**
     * The first frame of the comma separated image_urls, or null when there is none.
     */
    public String getFirstImageUrl() {
        if (image_urls == null || image_urls.isEmpty()) {
            return null;
        }
        // For "a.jpg,b.jpg" the result is "a.jpg". A string without commas is returned whole.
        return image_urls.split(",")[0];
    }

    public void setImage_urls(String image_urls) {
        this.image_urls = image_urls;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public void setAudio_path(String audio_path) {
        this.audio_path = audio_path;
    }

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * This returns the stored int flag, not a boolean, so callers compare the value themselves.
     */
    public int isShow() {
        return isShow;
    }

    public void setShow(int isShow) {
        this.isShow = isShow;
    }
}
