/* Replacement for blankj utilcode's AppUtils (the members this app calls), kept in stubs/. Works on the
 * PackageManager. Installing an apk on API 24+ needs a FileProvider with authority "<package>.fileprovider" in the
 * manifest. */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getAppPackageName() {
        return IIlIlIllI1_2.li11il1I11().getPackageName();
    }

    public static String getAppVersionName() {
        PackageInfo pi = ownPackageInfo();
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        PackageInfo pi = ownPackageInfo();
        return pi == null ? -1 : pi.versionCode;
    }

    /** Finishes every activity and ends the process. */
    public static void exitApp() {
        ActivityUtils.finishAllActivities();
        Process.killProcess(Process.myPid());
    }

    /** What the apk file at the path says about itself, or null when it is no readable apk. */
    public static AppInfo iiil1IIl(String apkPath) {
        File f = FileUtils.file(apkPath);
        if (f == null || !f.isFile()) {
            return null;
        }
        PackageInfo pi = IIlIlIllI1_2.li11il1I11().getPackageManager().getPackageArchiveInfo(f.getAbsolutePath(), 0);
        return pi == null ? null : new AppInfo(pi.packageName);
    }

    /** Whether the package is installed. */
    public static boolean iiIIiIIi(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            IIlIlIllI1_2.li11il1I11().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the package's launcher activity. */
    public static void IlliIllI1(String packageName) {
        Application app = IIlIlIllI1_2.li11il1I11();
        Intent intent = packageName == null ? null : app.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Log.w("AppUtils", "no launcher activity for " + packageName);
            return;
        }
        app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the system installer for the apk file at the path. */
    public static void iiiIl111(String apkPath) {
        File f = FileUtils.file(apkPath);
        if (f == null || !f.isFile()) {
            return;
        }
        Application app = IIlIlIllI1_2.li11il1I11();
        Uri uri;
        try {
            uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", f)
                    : Uri.fromFile(f);
        } catch (IllegalArgumentException e) {
            Log.w("AppUtils", "no FileProvider for " + f, e);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        app.startActivity(intent);
    }

    private static PackageInfo ownPackageInfo() {
        Application app = IIlIlIllI1_2.li11il1I11();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** An apk's details; the app reads only the package name. */
    public static final class AppInfo {
        private final String packageName;

        AppInfo(String packageName) {
            this.packageName = packageName;
        }

        /** The package name. */
        public String Ilii11ll() {
            return packageName;
        }
    }
}
