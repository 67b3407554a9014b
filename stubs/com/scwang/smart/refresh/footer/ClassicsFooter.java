/* Replacement for SmartRefreshLayout's ClassicsFooter (the members this app calls), kept in stubs/: a spinner
   and a line of text shown at the bottom of the layout while it loads more. */
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import refresh.RefreshFooter;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar progress;
    private final TextView title;

    public ClassicsFooter(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPadding(0, padding, 0, padding);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        int size = (int) (20 * density);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = (int) (8 * density);
        addView(progress, params);
        title = new TextView(context);
        title.setText("正在加载...");
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The layout shows this footer over the bottom of its content whatever the style. */
    public ClassicsFooter setSpinnerStyle(SpinnerStyle style) {
        return this;
    }

    /** setAccentColor: the colour of the text and the spinner. */
    public ClassicsFooter ii1Iii(@ColorInt int color) {
        title.setTextColor(color);
        progress.setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    /** setPrimaryColorId: the background colour. */
    public ClassicsFooter IIi1Iil(@ColorRes int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
