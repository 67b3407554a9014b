/* Replacement for blankj utilcode's SpanUtils (the members this app calls), kept in stubs/. Text is appended in
 * pieces; the style setters apply to the piece appended last; create puts the result into the TextView. */
package com.blankj.utilcode.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

public final class SpanUtils {
    private final TextView view;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private boolean hasClick;

    // the piece appended last, and its style
    private CharSequence text;
    private Integer foregroundColor;
    private int fontSizePx = -1;
    private boolean bold;
    private View.OnClickListener clickListener;
    private int clickColor;
    private boolean clickUnderline;

    private SpanUtils(TextView view) {
        this.view = view;
    }

    public static SpanUtils with(TextView view) {
        return new SpanUtils(view);
    }

    /** Same as with(view). */
    public static SpanUtils Iil11(TextView view) {
        return with(view);
    }

    public SpanUtils append(CharSequence text) {
        flush();
        this.text = text == null ? "" : text;
        return this;
    }

    /** Same as append(text). */
    public SpanUtils li11il1I11(CharSequence text) {
        return append(text);
    }

    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        return this;
    }

    /** Same as setForegroundColor(color). */
    public SpanUtils ii1Iii(int color) {
        return setForegroundColor(color);
    }

    /** Font size in pixels. */
    public SpanUtils liiilIll(int sizePx) {
        fontSizePx = sizePx;
        return this;
    }

    /** Bold. */
    public SpanUtils IIi1Iil() {
        bold = true;
        return this;
    }

    /** Makes the piece clickable, drawn in the colour, underlined or not. */
    public SpanUtils setClickSpan(int color, boolean underlineText, View.OnClickListener listener) {
        clickColor = color;
        clickUnderline = underlineText;
        clickListener = listener;
        return this;
    }

    public SpannableStringBuilder create() {
        flush();
        if (view != null) {
            // This stub sets LinkMovementMethod here in create, replacing any movement method the
            // TextView already has. The blankj SpanUtils sets it when setClickSpan is called, and
            // only if the view has no movement method yet.
            if (hasClick) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
            view.setText(builder);
        }
        return builder;
    }

    /** Same as create(). */
    public SpannableStringBuilder iI1i1() {
        return create();
    }

    private void flush() {
        if (text == null) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (foregroundColor != null) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
        }
        if (fontSizePx >= 0) {
            builder.setSpan(new AbsoluteSizeSpan(fontSizePx, false), start, end, flag);
        }
        if (bold) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
        }
        if (clickListener != null) {
            View.OnClickListener listener = clickListener;
            int color = clickColor;
            boolean underline = clickUnderline;
            builder.setSpan(new ClickableSpan() {
                @Override public void onClick(View widget) {
                    listener.onClick(widget);
                }

                @Override public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(underline);
                }
            }, start, end, flag);
            hasClick = true;
        }
        text = null;
        foregroundColor = null;
        fontSizePx = -1;
        bold = false;
        clickListener = null;
    }
}
