/*
 * Callback run when the large-image viewer turns a page, given the popup and the new position.
 */
package com.elvivan.module.common.view.dialogimage;

import androidx.annotation.NonNull;

/**
 * 大图翻页时回调：宿主据此把当前页对应的缩略图交给 popupView.updateSrcView
 */
public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerForAiPaintPopupView popupView, int position);
}
