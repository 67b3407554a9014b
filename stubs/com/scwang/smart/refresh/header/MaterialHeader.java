/* Replacement for SmartRefreshLayout's MaterialHeader (the members this app calls), kept in stubs/: a round
   spinner shown at the top of the layout while it refreshes. */
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import refresh.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar progress;
    private final GradientDrawable circle = new GradientDrawable();

    public MaterialHeader(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (40 * density);
        int padding = (int) (8 * density);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setPadding(padding, padding, padding, padding);
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFFFAFAFA);
        progress.setBackground(circle);
        LayoutParams params = new LayoutParams(size, size, Gravity.CENTER);
        params.topMargin = params.bottomMargin = padding;
        addView(progress, params);
    }

    /** setColorSchemeResources: the spinner takes the first colour. */
    public MaterialHeader ii1ii11iI(@ColorRes int... colorIds) {
        if (colorIds.length > 0) {
            progress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorIds[0])));
        }
        return this;
    }

    /** setProgressBackgroundColorSchemeResource: the colour of the circle behind the spinner. */
    public MaterialHeader I1II1(@ColorRes int colorId) {
        circle.setColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    /** setShowBezierWave: this header draws no wave, so only false is meaningful. */
    public MaterialHeader lI1ll(boolean show) {
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
