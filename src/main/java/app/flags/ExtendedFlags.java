/*
 * Bit-mask constants 0, 2, 4 and 8; the value 2 is deprecated.
 */
package app.flags;

public interface ExtendedFlags {

    int FLAG_NONE = 0;

    @Deprecated
    int FLAG_2 = 1 << 1;

    int FLAG_4 = 1 << 2;

    int FLAG_8 = 1 << 3;
}
