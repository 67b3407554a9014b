package me.charity.core;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module; its glideName gives the generated API its name ({@link ImageLoader}). Glide's defaults
 * are kept: no options or components of its own.
 */
@GlideModule(glideName = "ImageLoader")
public final class ImageLoaderModule extends AppGlideModule {
}
