/*
 * Builds byte arrays from primitives, joins them, and renders bytes as uppercase hex or unpadded
 * Base64. Random bytes come from one lazily created SecureRandom shared by the whole class.
 * Numbers wider than a byte are written low byte first.
 */
package app.util2;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

public class ByteUtils {
    /**
     * A first pass sizes the result. Then the first array is copied with Arrays.copyOf, padded to
     * the full length, and the rest are appended at a running offset. With no arguments the result
     * is null; a null element throws in the first loop.
     */
    public static byte[] concat(final byte[]... byteSequences) {
        int totalBytes = 0;
        for (final byte[] byteSequence : byteSequences) {
            totalBytes += byteSequence.length;
        }
        byte[] result = null;
        int offset = 0;
        for (final byte[] byteSequence : byteSequences) {
            if (result == null) {
                result = Arrays.copyOf(byteSequence, totalBytes);
                offset = byteSequence.length;
            } else {
                System.arraycopy(byteSequence, 0, result, offset, byteSequence.length);
                offset += byteSequence.length;
            }
        }
        return result;
    }

    public static String toHex(final byte[] bytes) {
        final char[] hex = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking drops sign extension, so byte -3 becomes 253 (0xFD) and yields the digits F
            // and D.
            final int b = bytes[i] & 0xFF;
            hex[i * 2] = HEX_DIGITS[b >>> 4];
            hex[i * 2 + 1] = HEX_DIGITS[b & 15];
        }
        return new String(hex);
    }

    public static SecureRandom getSecureRandom() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the lock stops two threads from each creating one.
        if (secureRandom != null) {
            return secureRandom;
        }
        synchronized (ByteUtils.class) {
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }

    public static byte[] charToBytes(final char value) {
        // Keeps only the low 8 bits of the char, so 0x0141 becomes 0x41.
        return new byte[] { (byte) (value & 0xFF) };
    }

    public static byte[] charsToBytes(final char high, final char low) {
        return new byte[] { (byte) (high & 0xFF), (byte) (low & 0xFF) };
    }

    // Little-endian byte order.
    public static byte[] intToBytes(final int value) {
        // For example, 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}.
        return new byte[] { (byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24) };
    }

    public static byte[] byteToBytes(final byte value) {
        return new byte[] { value };
    }

    public static byte[] longToBytes(final long value) {
        return new byte[] { (byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24),
                (byte) (value >> 32), (byte) (value >> 40), (byte) (value >> 48), (byte) (value >> 56) };
    }

    public static byte[] shortToBytes(final short value) {
        return new byte[] { (byte) value, (byte) (value >> 8) };
    }

    public static byte[] randomTwoBytes() {
        final byte[] bytes = new byte[2];
        getSecureRandom().nextBytes(bytes);
        return bytes;
    }

    public static byte[] randomFourBytes() {
        final byte[] bytes = new byte[4];
        getSecureRandom().nextBytes(bytes);
        return bytes;
    }

    public static String toBase64(final byte[] bytes) {
        // Two input bytes give three characters, with no trailing '=' and no line breaks.
        return Base64.encodeToString(bytes, Base64.NO_PADDING | Base64.NO_WRAP);
    }

    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static volatile SecureRandom secureRandom;
}
