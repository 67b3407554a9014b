/*
 * Holds app-wide constants: request, result and error codes, intent extra keys, limits, and
 * factors for scaling, rotation and time. Each is a static final primitive or String set from a
 * constant expression. The compiler therefore copies its value into every class that uses it, so
 * changing a value means rebuilding those classes too.
 */
package app.util;

public class Constants {
    public static final int REQUEST_STORAGE_PERMISSION = 1001;
    public static final int REQUEST_MUSIC_PICK = 2003;
    public static final int REQUEST_MEDIA_PICK = 2004;
    public static final int REQUEST_CAMERA = 2005;
    public static final String EXTRA_SELECT_MUSIC_FROM = "select_music_from";
    public static final String EXTRA_SELECT_MEDIA_FROM = "select_media_from";

    public static final int RESULT_MUSIC_SELECTED = 4001;
    public static final int RESULT_MEDIA_SELECTED = 4002;
    public static final int RESULT_VIDEO_TRIMMED = 4003;
    public static final int RESULT_CROP_DONE = 4004;
    public static final int RESULT_SAVE_DONE = 4005;
    public static final int RESULT_EXPORT_DONE = 4006;
    public static final int RESULT_SHARE_DONE = 4007;
    public static final int RESULT_DELETE_DONE = 4008;

    /**
     * The request codes (1001, 2003–2005), result codes (4001–4008) and error codes (5001–5003)
     * are all distinct values.
     */
    public static final int ERROR_PERMISSION_DENIED = 5001;
    public static final int ERROR_FILE_MISSING = 5002;
    public static final int ERROR_FORMAT_UNSUPPORTED = 5003;

    public static final int MAX_ITEM_COUNT = 200;
    public static final String EXTRA_KEY = "extra";
    public static final String EXTRA_LAST_ITEM = "extra_last";
    public static final boolean FLAG_DISABLED = false;

    public static final float RADIUS_DP = 8f;
    public static final float SCALE_MAX = 10.0f;
    /**
     * The cast widens SCALE_MAX at compile time, giving 10.0 as a double.
     */
    public static final double SCALE_FACTOR_PRECISE = (double) SCALE_MAX;
    public static final float ROTATION_STEP = 30;
    /**
     * With ROTATION_STEP at 30, a full turn of 360 takes 12 steps.
     */
    public static final float ROTATION_FULL = 360;
    public static final int DEFAULT_DURATION_SECONDS = 30;

    public static final String KEY_RATIO ="ratio";

    public static final int COLUMN_COUNT = 4;
    public static final int SPAN_SIZE = 2;
    /**
     * Decimal megabyte: 5 MB is 5_000_000 bytes here, not the 5_242_880 of a binary mebibyte.
     */
    public static final long BYTES_PER_MEGABYTE = 1_000_000L;
    /**
     * 2.5 seconds converts to 2_500_000 microseconds.
     */
    public static final long MICROS_PER_SECOND = 1_000_000L;

    public static final long UNITS_PER_MILLION = 1_000_000L;

    public static final int GRID_SPAN = 5;

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int COUNT_ONE = 1;

    public static final String KEY_PLAY_BAR_VISIBLE = "playBarVisible";

    public static final String KEY_MIDDLE_OPERATION_HEIGHT = "middleOperationHeight";

    /**
     * Same value as MAX_ITEM_COUNT but a separate constant, so changing one leaves the other at
     * 200.
     */
    public static final int MAX_PAGE_SIZE = 200;
    /**
     * INDEX_NONE and INDEX_FIRST are both 0, while NO_POSITION below is -1.
     */
    public static final int INDEX_NONE = 0;
    public static final int INDEX_FIRST = 0;

    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;

    public static final int PAGE_LIMIT = 4;
    public static final int SPLIT_PARTS = 3;
    /**
     * Negative value, 30 units below zero.
     */
    public static final int OFFSET_HIDDEN = -30;

    public static final boolean FLAG_ENABLED = true;

    public static final int STEP_SIZE = 1;
    public static final int POSITION_START = 0;
    public static final int NO_POSITION = -1;

    public static final int DEFAULT_TIMEOUT_SECONDS = 30;

    public static final boolean FLAG_AUTO_PLAY = true;

    public static final int RETRY_COUNT = 3;
    /**
     * A separate constant from RETRY_COUNT, so each can change alone.
     */
    public static final int MAX_RETRIES = 5;
}
