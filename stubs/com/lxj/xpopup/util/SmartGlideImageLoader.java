/* Replacement for XPopup's SmartGlideImageLoader, kept in stubs/: loads the image viewer's picture
   with Glide into a SubsamplingScaleImageView (the first commit's util/Ilii11ll_2 handles its
   events). */
package com.lxj.xpopup.util;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class SmartGlideImageLoader {
    private final int errorImageRes;

    public SmartGlideImageLoader(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    /** Downloads url (anything Glide loads) to a file and shows it; the bar is hidden when done. */
    public void loadImage(Object url, final SubsamplingScaleImageView imageView, final ProgressBar loadingBar) {
        loadingBar.setVisibility(View.VISIBLE);
        Glide.with(imageView).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
                boolean isLong = bounds.outWidth > 0 && bounds.outHeight > bounds.outWidth * 3;
                imageView.setOnImageEventListener(new Ilii11ll_2(imageView, loadingBar, errorImageRes, isLong));
                imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                imageView.setImage(ImageSource.resource(errorImageRes));
                loadingBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
