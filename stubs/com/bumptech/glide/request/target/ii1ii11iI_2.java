/* Scrambled name of a Glide custom target (a CustomTarget whose callbacks also go by the scrambled names the
   app overrides), kept in stubs/; hands on to the real Glide 4.12 CustomTarget. */
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

public abstract class ii1ii11iI_2<T> extends CustomTarget<T> {

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        Il1Il1li(resource, transition);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        lil1l(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        iIi1(errorDrawable);
    }

    /** onResourceReady */
    public void Il1Il1li(@NonNull T resource, @Nullable Transition<? super T> transition) {
    }

    /** onLoadCleared */
    public void lil1l(@Nullable Drawable placeholder) {
    }

    /** onLoadFailed */
    public void iIi1(@Nullable Drawable errorDrawable) {
    }
}
