/* Replacement for hjq TitleBar (the members this app calls, under the code's own scrambled names), kept in
 * stubs/: a bar with a left icon, a centred title, a right icon and a bottom line; clicks on the three go to
 * the OnTitleBarListener. The setters return the bar, for chaining. */
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A bar of three clickable text views (left icon, centred title, right icon) over a one-pixel
 * bottom line, styled only through the chained setters. The AttributeSet goes to FrameLayout
 * alone, so title, icon and line attributes written in a layout are ignored, unlike hjq TitleBar,
 * which reads them.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private OnTitleBarListener listener;
    private int leftIconWidth;
    private int leftIconHeight;
    private int rightIconWidth;
    private int rightIconHeight;
    private Integer leftIconTint;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        setMinimumHeight(dp(48));
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        rightView = new TextView(context);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(padding, 0, padding, 0);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        lineView = new View(context);
        lineView.setBackgroundColor(0xFFECECEC);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.l1lI(this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.lIll(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.Ilil1IIil(this);
        });
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    /** setOnTitleBarListener under the code's own name. */
    public TitleBar liiilIll(OnTitleBarListener listener) {
        return setOnTitleBarListener(listener);
    }

    /** setTitle */
    public TitleBar iiIi1llli1(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /** setTitleColor */
    public TitleBar IlliIllI1(int color) {
        titleView.setTextColor(color);
        return this;
    }

    /** setTitleSize(unit, size) */
    public TitleBar iiiiillil(int unit, float size) {
        titleView.setTextSize(unit, size);
        return this;
    }

    /** setTitleStyle (a Typeface style, e.g. 1 = bold) */
    public TitleBar i1lii(int style) {
        titleView.setTypeface(Typeface.defaultFromStyle(style));
        return this;
    }

    /** setLineVisible */
    public TitleBar IIlIIi1Ii(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** setLeftIcon */
    public TitleBar lII1lll(int drawableId) {
        Drawable icon = drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId);
        if (icon != null) {
            icon = DrawableCompat.wrap(icon.mutate());
            if (leftIconTint != null) {
                DrawableCompat.setTint(icon, leftIconTint);
            }
        }
        setIcon(leftView, icon, leftIconWidth, leftIconHeight);
        return this;
    }

    /** setLeftIconSize */
    public TitleBar iIIIl1(int width, int height) {
        leftIconWidth = width;
        leftIconHeight = height;
        setIcon(leftView, leftView.getCompoundDrawables()[0], width, height);
        return this;
    }

    /** setLeftIconTint */
    public TitleBar iI1i1(int color) {
        leftIconTint = color;
        Drawable icon = leftView.getCompoundDrawables()[0];
        if (icon != null) {
            DrawableCompat.setTint(icon, color);
        }
        return this;
    }

    /** setRightIcon */
    public TitleBar i11I(int drawableId) {
        Drawable icon = drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId);
        setIcon(rightView, icon, rightIconWidth, rightIconHeight);
        return this;
    }

    /** setRightIconSize */
    public TitleBar iiiIl111(int width, int height) {
        rightIconWidth = width;
        rightIconHeight = height;
        setIcon(rightView, rightView.getCompoundDrawables()[0], width, height);
        return this;
    }

    private static void setIcon(TextView view, Drawable icon, int width, int height) {
        if (icon != null) {
            icon.setBounds(0, 0, width > 0 ? width : icon.getIntrinsicWidth(), height > 0 ? height : icon.getIntrinsicHeight());
        }
        view.setCompoundDrawables(icon, null, null, null);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
