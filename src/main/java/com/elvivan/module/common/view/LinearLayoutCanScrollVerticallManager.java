package com.elvivan.module.common.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可禁止垂直滚动的线性布局管理器：setCanScrollVertically(false) 后列表不再响应竖向滑动
 */
public class LinearLayoutCanScrollVerticallManager extends LinearLayoutManager {

    private boolean canScrollVertically = true;

    public LinearLayoutCanScrollVerticallManager(Context context) {
        super(context);
    }

    public void setCanScrollVertically(boolean canScrollVertically) {
        this.canScrollVertically = canScrollVertically;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertically && super.canScrollVertically();
    }
}
