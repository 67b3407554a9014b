package com.elvivan.implement_module_norbezo.utils.meis;

import android.content.Context;

import com.meicam.sdk.NvsStreamingContext;

/**
 * Starts the Meishe streaming engine for the whole app (NorbeZoServiceProvider.startThirdService).
 */
public final class MeisHelper {
    /** The licence file the editing screens start the engines with. */
    private static final String LICENSE_FILE = "assets:/" + "LICENSE_FILE_PLACEHOLDER.lic";

    private MeisHelper() {
    }

    public static void init(Context context) {
        TimelineUtils.createStreamingContext(context.getApplicationContext(), LICENSE_FILE);
    }
}
