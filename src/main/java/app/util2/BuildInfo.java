package app.util2;

/**
 * These are compile-time constants inlined into callers, so changing one requires recompiling
 * those callers.
 */
public final class BuildInfo {

    /**
     * Boolean indicating whether this is a debug build or not.
     */
    public static final boolean IS_DEBUG = false;

    public static final String BUILD_ID = "3c95239-clean";

    public static final String BUILD_TYPE = "release";

    public static final String PACKAGE_NAME = "com.alipay.android.apidgen";

    public static final String GENERATOR_MODE = "generatorOnly";
}
