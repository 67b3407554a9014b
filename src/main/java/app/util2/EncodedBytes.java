/*
 * Wraps a byte array and renders it as unpadded Base64 or uppercase hex through ByteUtils.
 */
package app.util2;

public class EncodedBytes {

    public static final byte VERSION = 1;

    public static final String MARKER = "EX";

    public final byte[] data;

    /**
     * Keeps the caller's array itself, so later changes to it show in both encodings.
     */
    public EncodedBytes(final byte[] data) {
        this.data = data;
    }

    public final String toBase64() {
        return ByteUtils.toBase64(this.data);
    }

    public final String toHex() {
        return ByteUtils.toHex(this.data);
    }
}
