package com.elvivan.module.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small number helpers.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Rounds half up to the given number of decimal places, e.g. round(0.75, 1) = 0.8.
     */
    public static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
