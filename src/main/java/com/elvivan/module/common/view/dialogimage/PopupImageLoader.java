/*
 * Loads one viewer page: the url object is passed unchanged to ImageLoader and loaded into the
 * given ImageView, while position plays no part in the load.
 */
package com.elvivan.module.common.view.dialogimage;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import me.charity.core.ImageLoader;

/**
 * 大图查看器的图片加载：按原图加载到页面的 ImageView
 */
public class PopupImageLoader {

    public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
        ImageLoader.with(imageView.getContext()).load(url).into(imageView);
    }
}
