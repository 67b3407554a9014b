/*
 * Compile-time constants for the refresh layout kernel library. They record its package, a
 * non-debug release build, an empty suffix, and version name 1.0 with code 1.
 */
package app.refresh.config;

/**
 * @description: 刷新库项目配置类
 */
public final class RefreshConfig {
    public static final String LIBRARY_PACKAGE = "com.scwang.smart.refresh.layout.kernel";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String SUFFIX = "";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;

}
