/*
 * A PopupWindow that shows a loading view, created only through its Builder because the
 * constructor is private. The Builder collects the content, the size and a dim alpha, and create()
 * passes them to the popup.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup showing a loading view, built with its Builder (content, size, dimming of the window
 * behind it).
 */
public class LoadingPopup extends PopupWindow {
    private final float backgroundAlpha;

    private LoadingPopup(View contentView, int width, int height, float backgroundAlpha) {
        // The last argument makes the popup not focusable.
        super(contentView, width, height, false);
        this.backgroundAlpha = backgroundAlpha;
        // A transparent background drawable is set so the content view alone gives the look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
    }

    /** The window alpha to dim the screen behind the popup to. */
    public float getBackgroundAlpha() {
        // The popup stores this value but never applies it to any window itself.
        return backgroundAlpha;
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * The default of 1 means no dimming.
         */
        private float backgroundAlpha = 1f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setBackgroundAlpha(float backgroundAlpha) {
            this.backgroundAlpha = backgroundAlpha;
            return this;
        }

        public LoadingPopup create() {
            // Without a content view, an empty View is used, so the popup always has content.
            View view = contentView != null ? contentView : new View(context);
            return new LoadingPopup(view, width, height, backgroundAlpha);
        }
    }
}
