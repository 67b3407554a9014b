package me.charity.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * The app's Glide generated API (what Glide's annotation processor makes from {@link ImageLoaderModule}, whose
 * glideName is "ImageLoader"). Each {@code with} hands on to {@link Glide#with}; the request managers it returns
 * are {@link ImageRequests}, built by {@code com.bumptech.glide.GeneratedRequestManagerFactory}.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    @NonNull
    public static ImageRequests with(@NonNull Context context) {
        return (ImageRequests) Glide.with(context);
    }

    @NonNull
    public static ImageRequests with(@NonNull Activity activity) {
        return (ImageRequests) Glide.with(activity);
    }

    @NonNull
    public static ImageRequests with(@NonNull FragmentActivity activity) {
        return (ImageRequests) Glide.with(activity);
    }

    @NonNull
    public static ImageRequests with(@NonNull Fragment fragment) {
        return (ImageRequests) Glide.with(fragment);
    }

    @NonNull
    public static ImageRequests with(@NonNull View view) {
        return (ImageRequests) Glide.with(view);
    }
}
