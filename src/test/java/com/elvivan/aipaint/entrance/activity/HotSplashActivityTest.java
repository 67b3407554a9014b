package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The splash ad. GroMore fills nothing, so the cold splash goes on to the next screen, and the hot
 * splash that App brings up on a return from the background closes again.
 */
@RunWith(RobolectricTestRunner.class)
public class HotSplashActivityTest extends AppCase {

    /** Whether any screen started so far (all of them taken from the record) is the hot splash. */
    private static boolean hotSplashStarted(Activity activity) {
        boolean started = false;
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started |= HotSplashActivity.class.getName().equals(intent.getComponent().getClassName());
        }
        return started;
    }

    /** The user leaves the app from this screen and comes back to it after the given seconds. */
    private static void awayFor(ActivityController<?> screen, int seconds) {
        screen.pause().stop();
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        screen.restart().start().resume();
    }

    @Test
    public void noAdFillsSoTheSplashGoesOnAndTheHotSplashOnReturnClosesAgain() throws Exception {
        server.setSwitch("advert", 1);
        server.setSwitch("hotstart", 1);
        server.setSwitch("duration", 5);
        returningUser("ad-device");
        UserPrefs.setShowSplashGuidePage(false);
        // as an earlier session's switches left them (the server shows no VIP guide): the splash reads them at once
        UserPrefs.setDefaultADShow(true);
        UserPrefs.setShowSplashVipSwitch(false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent toMain = nextScreen(splash.get());

        // the splash asked GroMore for an ad, none filled, and it went on to the main screen
        assertTrue(UserPrefs.isDefaultADShow());
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(View.GONE, splash.get().getBinding().adLayout.getVisibility());
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        await(() -> UserPrefs.getHotSplashADShowTime() == 5); // the server's switches have come in
        hotSplashStarted(main.get());

        awayFor(main, 5);
        Intent toHotSplash = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HotSplashActivity.class.getName(), toHotSplash.getComponent().getClassName());
        HotSplashActivity hotSplash = Robolectric.buildActivity(HotSplashActivity.class, toHotSplash).setup().get();
        ShadowLooper.idleMainLooper();
        // no ad: the hot splash just closes over the main screen the user came back to
        assertTrue(hotSplash.isFinishing());
        assertNull(shadowOf(hotSplash).getNextStartedActivity());
    }

    @Test
    public void aShorterAbsenceOrTheServersSwitchOffShowsNoHotSplash() throws Exception {
        returningUser("short-absence");
        UserPrefs.setHotSplashADShow(true);
        UserPrefs.setHotSplashADShowTime(5);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        hotSplashStarted(main.get());

        awayFor(main, 4);
        assertFalse(hotSplashStarted(main.get()));

        UserPrefs.setHotSplashADShow(false);
        awayFor(main, 60);
        assertFalse(hotSplashStarted(main.get()));
    }
}
