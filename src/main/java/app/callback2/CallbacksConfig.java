/*
 * Compile-time constants naming the callbacks library package and marking a non-debug release
 * build.
 */
package app.callback2;

/**
 * @Description: 回调配置
 */
public final class CallbacksConfig {
    public static final String LIBRARY_PACKAGE = "com.dylanc.callbacks";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
