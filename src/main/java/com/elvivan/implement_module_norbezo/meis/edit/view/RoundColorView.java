/*
 * Draws a single anti-aliased filled circle in a custom view, with a fill color taken from the
 * CustomRoundColorView color attribute in layout XML or from setColor at runtime. Both
 * constructors finish in setup, which prepares the paints and the radius, and onDraw repaints the
 * circle with the current color.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.utils.meis.DimensionUtils;

/**
 * 自定义颜色的圆视图
 */
public class RoundColorView extends View {

    private final String TAG = "RoundColorView";

    private Context context;
    private Paint paint, fillPaint;
    private float radius = 0;
    /**
     * Packed ARGB value; 0 is fully transparent, so no circle shows until a color is set.
     */
    private int color = 0;

    public RoundColorView(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        radius = DimensionUtils.dp2px(this.context, 12.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(color);
        // The center is at (radius, radius), so the circle touches the view's top-left corner
        // whatever the view's width and height.
        canvas.drawCircle(radius, radius, radius, fillPaint);
    }

    public void setColor(int color) {
        this.color = color;
        // Schedules onDraw so the new color appears.
        invalidate();
    }

    public RoundColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if(attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundColorView);
            // Falls back to 0 (transparent) when the attribute is absent.
            color = typedArray.getColor(R.styleable.CustomRoundColorView_color, 0);
            typedArray.recycle();
        }
        // Runs after the attribute is read; setup leaves color unchanged.
        setup(context);
    }
}
