/*
 * Compile-time constants for a release, non-debug build: version code, package name and jar name.
 */
package identifier;

public final class IdentifierConfig {

    public static final String PREFIX = "";

    public static final int VERSION_CODE = 1;

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.vivo.identifier";

    public static final String JAR_NAME = "1.0.0.1.jar";
}
