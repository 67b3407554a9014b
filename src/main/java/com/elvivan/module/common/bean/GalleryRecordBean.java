/*
 * Two read-only gallery counts, for categories and for characters, each 0 when not supplied.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 画廊收录统计
 */
public class GalleryRecordBean implements Serializable {
    private int cate_count;
    private int character_count;

    public int getCate_count() {
        return cate_count;
    }

    public int getCharacter_count() {
        return character_count;
    }
}
