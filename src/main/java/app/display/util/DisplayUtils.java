/*
 * Converts dp to pixels and reads the screen width in pixels, both from the context's display
 * metrics.
 */
package app.display.util;

import android.content.Context;

/**
 * @description: 尺寸测量
 */
public final class DisplayUtils {
    public static int dpToPx(Context context,double dp){
        final float scale = context.getResources().getDisplayMetrics().density;// 获取屏幕原始密度的方式
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int)(dp*scale+0.5);
    }
    // 获取设备宽度（单位为像素）
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
