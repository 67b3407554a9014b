/* Replacement for BaseRecyclerViewAdapterHelper's MultiItemEntity, kept in stubs/. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    /** The view type this item is shown with in a BaseMultiItemQuickAdapter. */
    int getItemType();
}
