/*
 * Artist with a name and an image url, which getImageUrl returns, plus a mutable isSelected flag
 * for selection state.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 艺术家
 */
public class ArtistBean implements Serializable {
    public String name;
    public String image;
    public boolean isSelected;

    public String getImageUrl() {
        return image;
    }
}
