package com.elvivan.aipaint.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * C5: the gallery page of the AI绘画 tab, opened from the create menu; without VIP its start leads to the VIP centre.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest extends AppCase {
    private ActivityController<MainActivity> main;

    @After
    public void close() {
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void withoutVipStartLeadsToTheVipCentre() throws Exception {
        String phone = "13900000062";
        signInBySms(phone);
        click(galleryPage().getView().findViewById(R.id.start_make));
        assertEquals("aipainting", nextStarted(VIPCenterActivity.class, false).getStringExtra("orderFrom"));
    }

    private GalleryFragment galleryPage() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return aiPaintPageFromMenu(main.get(), R.id.fab_gallery_button, GalleryFragment.class);
    }

    private static void click(View v) {
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }
}
