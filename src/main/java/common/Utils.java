/*
 * Final class with a private constructor, so it can't be instantiated or subclassed.
 */
package common;

public final class Utils {

    private Utils() {
    }
}
