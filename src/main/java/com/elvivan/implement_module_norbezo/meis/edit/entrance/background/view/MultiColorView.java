/*
 * Builds a fixed row of square swatches, one per entry of COLORS, each tagged with its colour
 * string. refresh redraws every swatch as a rounded rectangle filled with that colour and gives
 * the swatch matching selectedColor a thicker frame; the match ignores case. A tap first selects
 * the swatch and then reports a new ActivityComponent built from the colour string to the
 * listener.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.ActivityComponent;

/**
 * A row of colour swatches; the chosen one is framed.
 */
public class MultiColorView extends HorizontalScrollView {
    private static final String[] COLORS = {
            "#FF000000", "#FFFFFFFF", "#FFFC2B55", "#FFFF9500", "#FFFFCC00", "#FF4CD964",
            "#FF5AC8FA", "#FF007AFF", "#FF5856D6", "#FF8E8E93"};

    private final LinearLayout row;
    private OnColorClickListener listener;
    private String selectedColor;

    public interface OnColorClickListener {
        void onColorClick(View view, ActivityComponent color);
    }

    public MultiColorView(Context context) {
        this(context, null);
    }

    public MultiColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
        int size = dp(36);
        int margin = dp(6);
        for (String color : COLORS) {
            View swatch = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            // The tag carries the colour string, so refresh can rebuild each swatch's drawable
            // from the view alone.
            swatch.setTag(color);
            swatch.setOnClickListener(v -> {
                // Selecting before notifying means the frame is drawn even when no listener is
                // set.
                setSelectedColor(color);
                if (listener != null) {
                    listener.onColorClick(v, new ActivityComponent(color));
                }
            });
            row.addView(swatch, params);
        }
        refresh();
    }

    public void setOnColorClickListener(OnColorClickListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts any string. A value not in COLORS frames no swatch but is still returned by
     * getSelectedColor.
     */
    public void setSelectedColor(String color) {
        this.selectedColor = color;
        refresh();
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    private void refresh() {
        for (int i = 0; i < row.getChildCount(); i++) {
            View swatch = row.getChildAt(i);
            String color = (String) swatch.getTag();
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(color));
            drawable.setCornerRadius(dp(4));
            // A null selection matches nothing, so every swatch gets the thin grey edge.
            boolean selected = color.equalsIgnoreCase(selectedColor);
            // The selected swatch gets a 3dp stroke in the frame colour; the others get a 1dp grey
            // stroke.
            drawable.setStroke(dp(selected ? 3 : 1), selected ? Color.parseColor("#FFFC2B55") : Color.GRAY);
            swatch.setBackground(drawable);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
