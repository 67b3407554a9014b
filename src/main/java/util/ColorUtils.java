package util;

import com.meicam.sdk.NvsColor;

import java.util.Locale;

/**
 * Colour conversions for the edit screens.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** An engine colour (channels 0 to 1) as "#AARRGGBB". */
    public static String toHex(NvsColor color) {
        if (color == null) {
            return "#00000000";
        }
        return String.format(Locale.ROOT, "#%02X%02X%02X%02X",
                channel(color.a), channel(color.r), channel(color.g), channel(color.b));
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }
}
