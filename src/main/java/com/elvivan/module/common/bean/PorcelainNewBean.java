/*
 * Wraps a list of PorcelainBean items under a porcelain_type and reports that type as the
 * multi-item adapter view type.
 */
package com.elvivan.module.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class PorcelainNewBean implements Serializable, MultiItemEntity {

    private int porcelain_type;
    private List<PorcelainBean> data;

    public List<PorcelainBean> getData() {
        return data;
    }

    /**
     * Maps porcelain_type to a view type: 2 gives 2, while 1 and any other value, such as 0 or 3,
     * give 1.
     */
    @Override
    public int getItemType() {
        if (porcelain_type == 1) {
            return 1;
        } else if (porcelain_type == 2) {
            return 2;
        } else {
            return 1;
        }
    }

    public int getPorcelain_type() {
        return porcelain_type;
    }

    public void setData(List<PorcelainBean> data) {
        this.data = data;
    }

    public void setPorcelain_type(int porcelain_type) {
        this.porcelain_type = porcelain_type;
    }
}
