/*
 * Builds a horizontal row of two TextViews in code. The left one shows the title from the layout's
 * android:text attribute, and the right one shows whatever setRightText last set. The row is
 * vertically centred, with 16dp padding on every side.
 */
package me.charity.core.frame;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 设置项：左侧标题（取布局的 android:text），右侧显示当前值。
 */
public class SettingBar extends LinearLayout {

    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16dp is converted to pixels with the screen density, for example 48px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        TextView leftView = new TextView(context);
        // The one-argument constructor passes null attributes, so a row created in code starts
        // with an empty title.
        if (attrs != null) {
            // A resource reference is tried first. A result of 0 means android:text is not a
            // resource, so its literal value is used instead, which is null when the attribute is
            // absent.
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            leftView.setText(textRes != 0 ? context.getText(textRes)
                    : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Zero width with weight 1 gives the title all the space left over, which pushes the value
        // view to the end of the row.
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setGravity(Gravity.END);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns this so that calls can be chained.
     */
    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }
}
