/*
 * A text view whose background follows its selected state. Each setSelected call replaces the
 * background with a new rounded rectangle of the same corner radius, filled with one colour when
 * selected and another when not.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.utils.CollectionUtils;

public class CustomTextView extends androidx.appcompat.widget.AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The radius dimension is cast to int, so any fractional pixel part is dropped; both
        // branches build a fresh drawable on every call, even if the state is unchanged.
        if (selected) {
            this.setBackground(CollectionUtils.createRoundRectDrawable((int) getResources()
                    .getDimension(R.dimen.dp_px_6), getResources().getColor(R.color.red_fc2b55)));
        } else {
            this.setBackground(CollectionUtils.createRoundRectDrawable((int) getResources()
                    .getDimension(R.dimen.dp_px_6), getResources().getColor(R.color.ffefefef)));
        }
    }
}
