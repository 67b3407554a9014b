/*
 * Fixed release build values: debug off, version code 1 named 1.0, an empty string and a
 * package-name constant.
 */
package app.oaid;

public final class BuildConstants {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String EMPTY_VALUE = "";
    public static final String OAID_PACKAGE = "com.alibaba.openid";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
