/*
 * Extends Glide's RequestBuilder so every option call returns ImageRequest rather than the base
 * type. That keeps the four extra members here reachable anywhere in a chain. Those extras only
 * forward to placeholder, error, fallback and preload. Each override calls the RequestBuilder
 * method and casts the result back to ImageRequest<TranscodeType>. A chain such as
 * load(url).placeholder(id).transform(t) therefore stays in this type to the end.
 */
package me.charity.core;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Generated request builder of the app's Glide API: a {@link RequestBuilder} whose option calls return this
 * type, plus the generated option members under the app's own (scrambled) names.
 */
public class ImageRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so only code in me.charity.core can build one; the arguments go straight to
     * RequestBuilder.
     */
    ImageRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /** Placeholder resource, shown while the image loads. */
    @NonNull
    public ImageRequest<TranscodeType> IIiIi11iIl(@DrawableRes int resourceId) {
        // Calls the placeholder override below, which already returns this type, so no cast is
        // needed here; the same holds for the next two members.
        return placeholder(resourceId);
    }

    /** Error resource, shown when the load fails. */
    @NonNull
    public ImageRequest<TranscodeType> lill11(@DrawableRes int resourceId) {
        return error(resourceId);
    }

    /** Fallback resource, shown when the model is null. */
    @NonNull
    public ImageRequest<TranscodeType> lll11Il(@DrawableRes int resourceId) {
        return fallback(resourceId);
    }

    /** Preloads the resource at the given width and height into the caches. */
    @NonNull
    public Target<TranscodeType> ii1I1(int width, int height) {
        // Returns a Target, not an ImageRequest, so this call ends the chain and no option can
        // follow it.
        return preload(width, height);
    }

    /**
     * Without these overrides, a call such as placeholder(id) would yield a plain RequestBuilder,
     * and the members declared here would be out of reach later in the chain.
     */
    @Override
    @NonNull
    public ImageRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (ImageRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    public ImageRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (ImageRequest<TranscodeType>) super.error(resourceId);
    }

    @Override
    @NonNull
    public ImageRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (ImageRequest<TranscodeType>) super.fallback(resourceId);
    }

    /**
     * Sets the size to load at, in pixels: override(200, 100) asks for 200 wide and 100 high.
     */
    @Override
    @NonNull
    public ImageRequest<TranscodeType> override(int width, int height) {
        return (ImageRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    @NonNull
    public ImageRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    public ImageRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequest<TranscodeType>) super.transform(transformation);
    }

    /**
     * The unchecked warning comes from the generic varargs array of Transformation<Bitmap>, which
     * is passed on as is.
     */
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public ImageRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequest<TranscodeType>) super.transform(transformations);
    }

    @Override
    @NonNull
    public ImageRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @NonNull
    public ImageRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequest<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Each load overload is overridden separately. load("x") binds to the String version at
     * compile time, so overriding only load(Object) would leave String and Integer calls returning
     * a plain RequestBuilder.
     */
    @Override
    @NonNull
    public ImageRequest<TranscodeType> load(@Nullable Object model) {
        return (ImageRequest<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    public ImageRequest<TranscodeType> load(@Nullable String string) {
        return (ImageRequest<TranscodeType>) super.load(string);
    }

    @Override
    @NonNull
    public ImageRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // The Integer is a resource id, raw or drawable as the annotations allow, and may be null.
        return (ImageRequest<TranscodeType>) super.load(resourceId);
    }
}
