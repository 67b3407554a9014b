/*
 * Fixed build constants: application id, release build type, empty flavor, debug disabled, version
 * code 1 and name 1.0.
 */
package app.convert;

/**
 * 应用配置信息
 */
public final class AppConfig {
    public static final String APPLICATION_ID = "com.veltatix.cafconvertor";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
