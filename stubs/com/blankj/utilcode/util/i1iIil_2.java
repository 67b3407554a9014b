/* Replacement for blankj utilcode's ResourceUtils, under the app's name i1iIil_2 (the members this app calls), kept
 * in stubs/. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class i1iIil_2 {
    private i1iIil_2() {
    }

    /** Copies the raw resource to the file; false on failure. */
    public static boolean lill1lI(int rawResId, String destFilePath) {
        try (InputStream in = IIlIlIllI1_2.li11il1I11().getResources().openRawResource(rawResId)) {
            return copy(in, destFilePath);
        } catch (Exception e) {
            return false;
        }
    }

    /** Copies the asset file to the file; false on failure. */
    public static boolean li11il1I11(String assetPath, String destFilePath) {
        try (InputStream in = IIlIlIllI1_2.li11il1I11().getAssets().open(assetPath)) {
            return copy(in, destFilePath);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean copy(InputStream in, String destFilePath) throws IOException {
        File dest = new File(destFilePath);
        File parent = dest.getAbsoluteFile().getParentFile();
        if (parent != null && !FileUtils.createOrExistsDir(parent.getPath())) {
            return false;
        }
        return FileUtils.write(in, dest);
    }
}
