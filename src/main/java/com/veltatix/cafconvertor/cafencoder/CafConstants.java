/*
 * Holds fixed values shared by the CAF encoder. These are the 4-byte file type and format tags,
 * the 64-byte header size and version, and channel layout codes. Several are plain numbers the
 * encoder uses as counts, sizes and empty or unset markers.
 */
package com.veltatix.cafconvertor.cafencoder;

public class CafConstants {
    public static final String FILE_TYPE_CAF = ".CAF";
    public static final int FILE_VERSION = 1;
    public static final int HEADER_SIZE = 64;
    public static final String FORMAT_JPEG = "JPEG";
    /**
     * The trailing space pads the tag to four bytes, so it fills the same 4-byte formatId slot in
     * the header as "JPEG".
     */
    public static final String FORMAT_PNG = "PNG ";
    public static final int CHANNEL_MONO = 1;
    public static final int STEREO_CHANNELS = 2;

    public static final int VERSION_ONE = 1;
    public static final int ZERO = 0;

    public static final int TWO = 2;
    public static final int THREE = 3;

    public static final int STEREO_LAYOUT = 2;
    public static final int CHANNEL_LAYOUT_3 = 3;

    public static final int FOUR = 4;

    public static final int FLAG_ENABLED = 1;
    public static final int UNSET_VALUE = -1;
    public static final int UNSET_INT = -1;
    public static final int ZERO_VALUE = 0;
    public static final int NONE = 0;
}
