package com.elvivan.implement_module_norbezo.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.elvivan.implement_module_norbezo.utils.meis.TimelineUtils;

/**
 * Started once at app start (NorbeZoServiceProvider.startThirdService): starts the Meishe effect
 * engine off the main thread.
 */
public class InitThirdIntentService extends IntentService {
    private static final String LICENSE_FILE = "assets:/" + "LICENSE_FILE_PLACEHOLDER.lic";

    public InitThirdIntentService() {
        super("InitThirdIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        TimelineUtils.createEffectSdkContext(getApplicationContext(), LICENSE_FILE);
    }
}
