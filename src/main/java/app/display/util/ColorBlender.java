/*
 * Linearly interpolates two packed ARGB colours, one 8-bit channel at a time.
 */
package app.display.util;

/**
 * 颜色渐变辅助类
 */
public class ColorBlender {

    /**
     * A ratio of 0 gives colorA and 1 gives colorB. Each step is truncated toward zero, so ratio
     * 0.5 from alpha 0x00 to 0xFF gives 0 + (int)127.5 = 127. The ratio should stay within 0..1,
     * because outside it a channel can leave 0..255 and its bits overlap the next channel.
     */
    public static int blendColors(float ratio , int colorA, int colorB) {

        // Masking with 0xFF undoes the sign extension that >> applies when the alpha byte has its
        // top bit set.
        int a1 = (colorA >> 24) & 0xFF;
        int r1 = (colorA >> 16) & 0xFF;
        int g1 = (colorA >> 8) & 0xFF;
        int b1 = colorA & 0xFF;

        int a2 = (colorB >> 24) & 0xFF;
        int r2 = (colorB >> 16) & 0xFF;
        int g2 = (colorB >> 8) & 0xFF;
        int b2 = colorB & 0xFF;

        int a = a1 + (int)((a2 - a1) * ratio);
        int r = r1 + (int)((r2 - r1) * ratio);
        int g = g1 + (int)((g2 - g1) * ratio);
        int b = b1 + (int)((b2 - b1) * ratio);

        return (a << 24) | (r << 16) | (g << 8) | b;
    }

}
