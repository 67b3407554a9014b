package com.lxj.xpopup.photoview;

import android.graphics.RectF;

/**
 * Has one method, so callers may supply it as a lambda.
 */
public interface Ilii11ll_2 {
    /**
     * Callback for when the matrix has changed.
     *
     * @param rect - the changed rectangle.
     */
    void onMatrixChanged(RectF rect);
}
