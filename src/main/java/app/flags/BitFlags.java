/*
 * Bit-mask constants: FLAG_2 is bit 1 and FLAG_4 is bit 2.
 */
package app.flags;

public interface BitFlags {

    int FLAG_NONE = 0;

    int FLAG_2 = 1 << 1;

    int FLAG_4 = 1 << 2;
}
