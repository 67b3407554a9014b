/* Replacement for uCrop's UCrop (the members the app calls), kept in stubs/: no crop screen; the crop is a plain
   centre crop of the source Bitmap to the aspect ratio asked for, written to the destination Uri. */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {

    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_COMPRESSION_FORMAT = "com.yalantis.ucrop.CompressionFormat";

    private final Bundle args = new Bundle();

    private UCrop(Uri source, Uri destination) {
        args.putParcelable(EXTRA_INPUT_URI, source);
        args.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        args.putFloat(EXTRA_ASPECT_RATIO_X, x);
        args.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withOptions(Options options) {
        args.putAll(options.bundle);
        return this;
    }

    /** Crops now and hands the result to the fragment as the crop screen's activity result would. */
    public void start(Context context, Fragment fragment, int requestCode) {
        Uri output = args.getParcelable(EXTRA_OUTPUT_URI);
        if (crop(context, args)) {
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, output));
        } else {
            fragment.onActivityResult(requestCode, RESULT_ERROR, new Intent());
        }
    }

    public UCropFragment getFragment() {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(new Bundle(args));
        return fragment;
    }

    /** Centre-crops the input to the aspect ratio (the whole image when none is set) and writes the output. */
    static boolean crop(Context context, Bundle args) {
        Uri input = args.getParcelable(EXTRA_INPUT_URI);
        Uri output = args.getParcelable(EXTRA_OUTPUT_URI);
        if (input == null || output == null) {
            return false;
        }
        try {
            Bitmap source;
            try (InputStream in = context.getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                return false;
            }
            int w = source.getWidth();
            int h = source.getHeight();
            int cw = w;
            int ch = h;
            float x = args.getFloat(EXTRA_ASPECT_RATIO_X);
            float y = args.getFloat(EXTRA_ASPECT_RATIO_Y);
            if (x > 0 && y > 0) {
                if (w * y > h * x) {
                    cw = Math.max(1, Math.round(h * x / y));
                } else {
                    ch = Math.max(1, Math.round(w * y / x));
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
            Bitmap.CompressFormat format = (Bitmap.CompressFormat) args.getSerializable(EXTRA_COMPRESSION_FORMAT);
            // a file Uri (as the crop screen hands) is written as a file, others through the resolver
            try (OutputStream out = "file".equals(output.getScheme()) ? new java.io.FileOutputStream(output.getPath())
                    : context.getContentResolver().openOutputStream(output)) {
                return out != null && cropped.compress(format != null ? format : Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The crop screen's options; only the aspect ratio and compression format bear on the plain crop. */
    public static class Options {
        final Bundle bundle = new Bundle();

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            bundle.putSerializable(EXTRA_COMPRESSION_FORMAT, format);
        }

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        /* Looks of the crop screen, which this replacement does not have. */

        public void setHideBottomControls(boolean hide) {
        }

        public void setToolbarWidgetColor(int color) {
        }

        public void setToolbarColor(int color) {
        }

        public void setStatusBarColor(int color) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setCircleDimmedLayer(boolean circle) {
        }
    }
}
