package com.elvivan.aipaint.mine.aidmnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.room.AidmDatabaseManager;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.observers.TestObserver;

/**
 * My server AIDM animations, the mine page's AI动画 tab: the done ones from the server, a card while one is
 * making (the list asks again until it ends); a tap compiles the frames into a local video and previews it (the
 * next tap opens that video; the first, with no local record, doesn't end the app), a long press deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAIDMNEWListFragmentTest extends AppCase {
    private static final String PHONE = "13900016999";
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        Thread.currentThread().setUncaughtExceptionHandler(null);
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void doneAnimationsOpenByCompilingTheirFramesMakingOnesArePolledAndALongPressDeletes() throws Exception {
        signInBySms(PHONE);
        noLocalAidmRecords();
        String done = server.aidm.addAnimation(PHONE, true);
        String making = server.aidm.addAnimation(PHONE, false);

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main, R.id.mine_page);
        Fragment[] mine = new Fragment[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment && f.isVisible()) mine[0] = f;
            return mine[0] != null;
        });
        com.google.android.material.tabs.TabLayout tabs = mine[0].requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(3).select(); // the AI动画 tab
        await(() -> page(main) != null && shown(page(main).requireView(), "AI制作中...") != null);
        assertEquals(1, doneCards(main).size());

        server.aidm.finish(making); // the list's next ask (every 5 s) finds it done and reloads
        for (long end = System.currentTimeMillis() + 15_000; shown(page(main).requireView(), "AI制作中...") != null; ) {
            assertTrue("the list asks again", System.currentTimeMillis() < end); // its delay runs on the real clock
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        await(() -> doneCards(main).size() == 2);

        List<Throwable> crashes = new ArrayList<>(); // on a device an error no one handles on the main thread ends the app
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        assertTrue(doneCards(main).get(1).performClick()); // the older one: no local video yet (its lookup fails)
        Intent preview = nextScreen(main);
        assertEquals(List.of(), crashes);
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        String videoPath = preview.getStringExtra("videoPath");
        assertTrue(videoPath, new File(videoPath).isFile());
        assertEquals(videoPath, row(done).getVideo_path());
        assertTrue(doneCards(main).get(1).performClick()); // now kept on the device
        assertEquals(videoPath, nextScreen(main).getStringExtra("videoPath"));

        doneCards(main).get(1).performLongClick(); // its listener shows the popup and answers false
        await(() -> visibleTexts(main).contains("删除"));
        clickText(main.getWindow().getDecorView(), "删除");
        await(() -> doneCards(main).size() == 1);
    }

    private static MineAIDMNEWListFragment page(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof MineAIDMNEWListFragment && child.isResumed()) return (MineAIDMNEWListFragment) child;
            }
        }
        return null;
    }

    /** The cards that show a done animation's picture, top first. */
    private static List<View> doneCards(MainActivity main) {
        RecyclerView list = page(main).requireView().findViewById(R.id.recyclerMagic);
        List<View> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View image = list.getChildAt(i).findViewById(R.id.image_view);
            if (image != null && image.getVisibility() == View.VISIBLE) cards.add(image);
        }
        return cards;
    }

    /** The task's stored row, asked for again until the fragment's insert (on a worker thread) has landed. */
    private static AIDMDBBean row(String taskId) throws InterruptedException {
        for (int i = 0; ; i++) {
            TestObserver<List<AIDMDBBean>> found = AidmDatabaseManager.getInstance(RuntimeEnvironment.getApplication())
                    .queryByTaskId(taskId).map(List::of).onErrorReturnItem(List.of()).test();
            await(() -> !found.values().isEmpty());
            if (!found.values().get(0).isEmpty() || i == 20) return found.values().get(0).isEmpty() ? null : found.values().get(0).get(0);
        }
    }

    /** The last shown view under root whose text is this one, or null. */
    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View shown = null;
        for (View v : found) if (v.isShown()) shown = v;
        return shown;
    }

    /** Taps the view (or the tab or row holding it) that shows this text under root. */
    private static void clickText(View root, String text) throws InterruptedException {
        View view = shown(root, text);
        assertTrue(text, view != null);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(text, view.performClick());
        for (int i = 0; i < 5; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
