package com.elvivan.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elvivan.aipaint.entrance.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.charity.core.net.RxHttpConfig;

/**
 * The start, as a person would follow it (not a test: the README's start command runs it by name).
 * The server replacement runs and the base URL setting points at it (AppCase); Robolectric creates
 * the manifest's App, then the launcher activity is launched as Android would, the splash runs for a
 * few seconds, and the screen it reaches is printed: the activity and its visible texts, and a
 * screenshot (Robolectric's native graphics) is written to app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends AppCase {

    @Test
    public void start() throws IOException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        System.out.println("App: " + splash.getApplication().getClass().getName() + ", server " + RxHttpConfig.baseUrl);
        System.out.println("Screen: " + splash.getClass().getName());
        for (String text : visibleTexts(splash)) {
            System.out.println("  " + text);
        }
        View screen = splash.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: app/target/start-screen.png");
    }
}
