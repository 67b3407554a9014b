/*
 * Compile-time constants: release build type, debugging off, and one package name.
 */
package app.config3;

public final class AppConstants {
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;

    public static final String ktxPackage = "com.gyf.immersionbar.ktx";

}
