/*
 * Compile-time constants for the frame animation library: its package name, debug off, a release
 * build type, and version name and code.
 */
package app.frame.config;

public final class FrameConfig {
    public static final String LIBRARY_PACKAGE = "com.github.penfeizhou.animation.frame";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;

}
