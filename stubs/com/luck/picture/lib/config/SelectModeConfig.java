/* Replacement for PictureSelector's SelectModeConfig (the members the app uses), kept in stubs/. */
package com.luck.picture.lib.config;

public final class SelectModeConfig {

    public static final int SINGLE = 1;

    private SelectModeConfig() {
    }
}
