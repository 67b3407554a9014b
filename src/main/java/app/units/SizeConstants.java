/*
 * Byte sizes as powers of 1024, with a source-only annotation. GIGABYTE is 2^30, so doubling it in
 * int arithmetic overflows past Integer.MAX_VALUE.
 */
package app.units;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SizeConstants {
    public static final int ONE = 1;
    public static final int KILOBYTE = 1024;
    public static final int MEGABYTE = 1048576;
    public static final int GIGABYTE = 1073741824;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SizeSourceRetention {
    }
}
