/*
 * Holds no members, and its private constructor stops anyone from creating instances.
 */
package lili;

public final class GsonHelper {

    private GsonHelper() {}
}
