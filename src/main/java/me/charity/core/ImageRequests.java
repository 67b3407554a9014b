/*
 * Extends Glide's RequestManager so that every request it starts is an ImageRequest and keeps that
 * type through a chain of calls. Only as() builds a request itself. The asBitmap, asDrawable and
 * load overrides call the superclass and cast the result. Each cast holds because RequestManager
 * builds those requests through as(): asBitmap and asDrawable call as() with their resource class,
 * and each load calls asDrawable().load(). loadResource and placeholder are shortcuts that go
 * through load.
 */
package me.charity.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;
import java.net.URL;

/**
 * Generated request manager of the app's Glide API: the {@link RequestManager} whose requests are
 * {@link ImageRequest}s, so that chains keep the generated type.
 */
public class ImageRequests extends RequestManager {

    public ImageRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @NonNull
    public <ResourceType> ImageRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // This is the one place an ImageRequest is built. Every cast in the overrides below
        // depends on the superclass reaching this method, so it must keep returning ImageRequest
        // for any resource class.
        return new ImageRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    public ImageRequest<Bitmap> asBitmap() {
        // super.asBitmap() builds its request through as(Bitmap.class) and then applies bitmap
        // options, so the object returned here is the ImageRequest made above.
        return (ImageRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    public ImageRequest<Drawable> asDrawable() {
        return (ImageRequest<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    public ImageRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (ImageRequest<Drawable>) super.load(bitmap);
    }

    @Override
    @NonNull
    public ImageRequest<Drawable> load(@Nullable Drawable drawable) {
        return (ImageRequest<Drawable>) super.load(drawable);
    }

    @Override
    @NonNull
    public ImageRequest<Drawable> load(@Nullable String string) {
        return (ImageRequest<Drawable>) super.load(string);
    }

    @Override
    @NonNull
    public ImageRequest<Drawable> load(@Nullable Uri uri) {
        return (ImageRequest<Drawable>) super.load(uri);
    }

    @Override
    @NonNull
    public ImageRequest<Drawable> load(@Nullable File file) {
        return (ImageRequest<Drawable>) super.load(file);
    }

    @Override
    @NonNull
    public ImageRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        return (ImageRequest<Drawable>) super.load(resourceId);
    }

    @Override
    @NonNull
    public ImageRequest<Drawable> load(@Nullable URL url) {
        return (ImageRequest<Drawable>) super.load(url);
    }

    @Override
    @NonNull
    public ImageRequest<Drawable> load(@Nullable byte[] bytes) {
        return (ImageRequest<Drawable>) super.load(bytes);
    }

    @Override
    @NonNull
    public ImageRequest<Drawable> load(@Nullable Object model) {
        return (ImageRequest<Drawable>) super.load(model);
    }

    /** Loads a drawable or raw resource of the app: the same as {@code load(Integer)}. */
    @NonNull
    public ImageRequest<Drawable> loadResource(@RawRes @DrawableRes int resourceId) {
        // Boxing the int chooses the load(Integer) overload. Without it, the call would not reach
        // resource loading as a resource id.
        return load(Integer.valueOf(resourceId));
    }

    /**
     * A request with no model that shows the given resource: with a null model Glide puts the placeholder into
     * the target.
     */
    @NonNull
    public ImageRequest<Drawable> placeholder(@DrawableRes int resourceId) {
        // Casting null to Object picks load(Object). A bare null would match several load
        // overloads and would not compile.
        return load((Object) null).placeholder(resourceId);
    }
}
