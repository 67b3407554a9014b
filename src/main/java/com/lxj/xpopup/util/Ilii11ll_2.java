/*
 * Listens to loading events of a large-image view. On success it hides the progress bar and picks
 * the minimum scale type from the long-image flag. On a full-image failure it shows the error
 * resource instead and hides the bar. Ready, preview, tile and release events are ignored.
 */
package com.lxj.xpopup.util;

import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * 大图的事件监听
 */
public class Ilii11ll_2 implements SubsamplingScaleImageView.OnImageEventListener {

    private final SubsamplingScaleImageView li11il1I11;
    private final ProgressBar lill1lI;
    private final int iiil1IIl;
    private final boolean Ilii11ll;

    public Ilii11ll_2(SubsamplingScaleImageView imageView, ProgressBar loadingBar, int errorImageRes, boolean isLongImage) {
        this.li11il1I11 = imageView;
        this.lill1lI = loadingBar;
        this.iiil1IIl = errorImageRes;
        this.Ilii11ll = isLongImage;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onImageLoaded() {
        lill1lI.setVisibility(View.INVISIBLE);
        // Long images get minimum scale type 4, and all other images get type 1.
        if (Ilii11ll){
            li11il1I11.setMinimumScaleType(4);
        }else{
            li11il1I11.setMinimumScaleType(1);
        }

    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onImageLoadError(Exception e) {
        // Shows the error drawable in place of the image that failed. The progress bar is hidden
        // so it does not keep spinning over it.
        li11il1I11.setImage(ImageSource.resource(iiil1IIl));
        lill1lI.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTileLoadError(Exception e) {
    }

    @Override
    public void onPreviewReleased() {

    }
}
