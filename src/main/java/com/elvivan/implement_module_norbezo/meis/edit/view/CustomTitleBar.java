/*
 * Builds the title bar in code, as a frame layout with three children placed at the start, centre
 * and end, so no layout file is inflated. All padding comes from one 12 dp value converted to
 * pixels. A single TitleBarListener serves all three children, one callback each, and it is set or
 * cleared together through setOnTitleBarClickListener.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivan.implement_module_norbezo.R;

import listener.TitleBarListener;

/**
 * 标题栏：左侧返回图标，中间标题，右侧文字按钮（默认隐藏）。
 */
public class CustomTitleBar extends FrameLayout {

    private final ImageView backImage;
    private final TextView centerText;
    private final TextView rightText;

    public CustomTitleBar(Context context) {
        // Passes a null attribute set, so both constructors share one setup.
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 12 dp to pixels for the screen density; at a density of 3.0 this gives 36 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        backImage = new ImageView(context);
        backImage.setImageResource(R.drawable.abc_ic_ab_back_material);
        backImage.setPadding(padding, padding, padding, padding);
        addView(backImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        centerText = new TextView(context);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerText.setTypeface(Typeface.DEFAULT_BOLD);
        addView(centerText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setPadding(padding, padding, padding, padding);
        // Hidden at first; callers must pass View.VISIBLE to setTextRightVisible to show it.
        rightText.setVisibility(GONE);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTextCenter(int resId) {
        centerText.setText(resId);
    }

    public void setTextRight(String text) {
        rightText.setText(text);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setTextRightVisible(int visibility) {
        rightText.setVisibility(visibility);
    }

    public void setBackImageVisible(int visibility) {
        backImage.setVisibility(visibility);
    }

    public void setOnTitleBarClickListener(TitleBarListener listener) {
        // A null listener removes the click handlers from all three children; otherwise back calls
        // onBackClick, the title calls onTitleClick, and the right text calls onConfirmClick.
        backImage.setOnClickListener(listener == null ? null : v -> listener.onBackClick());
        centerText.setOnClickListener(listener == null ? null : v -> listener.onTitleClick());
        rightText.setOnClickListener(listener == null ? null : v -> listener.onConfirmClick());
    }
}
