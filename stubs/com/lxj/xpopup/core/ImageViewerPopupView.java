/* Replacement for XPopup's ImageViewerPopupView (what XPopup.Builder.asImageViewer builds for this
   app), kept in stubs/: one zoomable picture over a coloured background; a tap reports position 0
   to the listener and dismisses. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import popup.PopupItemClickListener;

/**
 * Builds its content in code rather than inflating a layout: ii1I stacks a full-size
 * SubsamplingScaleImageView and a centred ProgressBar on bgColor, stretches the container over the
 * popup, and passes url, image and bar to the loader.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final int bgColor;
    private final SmartGlideImageLoader loader;
    private final PopupItemClickListener listener;

    public ImageViewerPopupView(@NonNull Context context, Object url, int bgColor,
                                SmartGlideImageLoader loader, PopupItemClickListener listener) {
        super(context, Gravity.CENTER);
        this.url = url;
        this.bgColor = bgColor;
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    protected void ii1I() {
        FrameLayout content = new FrameLayout(getContext());
        content.setBackgroundColor(bgColor);
        SubsamplingScaleImageView image = new SubsamplingScaleImageView(getContext());
        content.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar bar = new ProgressBar(getContext());
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        container.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(ImageViewerPopupView.this, 0);
                iI1i1();
            }
        });
        if (loader != null) loader.loadImage(url, image, bar);
    }
}
