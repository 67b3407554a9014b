/*
 * Shared constants for watermark asset locations, the storyboard effect name and the watermark
 * type codes.
 */
package app.watermark;

public class WatermarkConfig {
    public static final String ASSET_WATERMARK_PATH = "assets:/watermark";
    public static final String DEFAULT_PICTURE_NAME = "default_dynamic_picture.png";
    public static final String STORYBOARD_EFFECT_NAME = "Storyboard";
    public static final int TYPE_ANIMATED = 2;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_STATIC = 1;
    public static final int[] VALID_TYPES;
    public static final String WATERMARK_TYPE_KEY = "waterMarkType";

    static {
        // Holds only TYPE_NONE and TYPE_STATIC; TYPE_ANIMATED (2) is not among them.
        VALID_TYPES = new int[]{TYPE_NONE, TYPE_STATIC};
    }
}
