/*
 * Rational rate; the converter derives intervals as 1000 × denominator ÷ numerator milliseconds.
 */
package app.convert;

/**
 * 帧率
 */
public class FrameRate {
    public int numerator;
    public int denominator;

    public FrameRate(int num, int den) {
        numerator = num;
        denominator = den;
    }
}
