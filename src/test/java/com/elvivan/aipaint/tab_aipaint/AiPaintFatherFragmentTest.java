/*
 * Opens MainActivity signed in, switches to the AI绘画 tab and checks that the tab's child fragments
 * include the three page types, with the pager starting at page 0. It then opens the create menu
 * twice, picking the MJ item and then the gallery item to move the pager to pages 1 and 2. Finally
 * it taps the explain button and waits until the home fragment is visible and this tab's fragment
 * is not. settle lets posted main-looper work and background threads advance between steps, and
 * father finds the tab's fragment in the activity's manager.
 */
package com.elvivan.aipaint.tab_aipaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.gallery.GalleryFragment;
import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragment;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The AI绘画 tab: its pages come from the server's HeadPaintBean list through their routes, the create menu
 * chooses one, and the explain button leads home.
 */
@RunWith(RobolectricTestRunner.class)
public class AiPaintFatherFragmentTest extends AppCase {
    private static final String PHONE = "13900000020";
    /**
     * Kept so close can pause, stop and destroy the activity after each test.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        signInBySms(PHONE);
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void theTabBuildsItsPagesFromTheServerAndTheMenuAndExplainChooseWhereToGo() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Lets startup work posted on the main looper run before the tab button is tapped.
        settle();
        assertTrue(main.findViewById(R.id.aihuahua).performClick());
        await(() -> visibleTexts(main).containsAll(List.of("MJ绘画", "画廊", "二次元")));
        AiPaintFatherFragment father = father(main);
        List<Class<?>> pages = new ArrayList<>();
        for (Fragment f : father.getChildFragmentManager().getFragments()) pages.add(f.getClass());
        // containsAll is used because the child manager may hold other fragments besides these
        // three.
        assertTrue(pages.toString(), pages.containsAll(List.of(MakeArtFragment.class, MidJourFragment.class, GalleryFragment.class)));
        ViewPager2 pager = father.getView().findViewById(R.id.bottom_viewpager);
        assertEquals(0, pager.getCurrentItem());

        // the create menu's MJ item selects the MJ page, its gallery item the gallery page
        assertTrue(main.findViewById(R.id.image_home_add).performClick());
        // The menu's buttons are tapped only after settle has let the menu's opening run.
        settle();
        assertTrue(main.findViewById(R.id.fab_mid_journey_button).performClick());
        // The MJ page sits at pager index 1.
        await(() -> pager.getCurrentItem() == 1);
        assertTrue(main.findViewById(R.id.image_home_add).performClick());
        settle();
        assertTrue(main.findViewById(R.id.fab_gallery_button).performClick());
        // The gallery page sits at pager index 2.
        await(() -> pager.getCurrentItem() == 2);

        // the explain button leads to the home tab
        assertTrue(father.getView().findViewById(R.id.shadowlayout_explain).performClick());
        // A visible home fragment is not enough; the wait also needs the tab's own fragment
        // hidden.
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFatherFragment && f.isVisible()) return !father.isVisible();
            }
            return false;
        });
    }

    /**
     * Each round sleeps 30 ms of real time for worker threads, then advances the main looper 100
     * ms. Ten rounds give about 300 ms of real time and 1000 ms of looper time.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Package-private. It throws AssertionError instead of returning null, so a missing tab fails
     * at the lookup.
     */
    static AiPaintFatherFragment father(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AiPaintFatherFragment) return (AiPaintFatherFragment) f;
        }
        throw new AssertionError("no AI-paint tab");
    }
}
