/*
 * Seeds the local AIDM table with two rows, one with a finished video file and one still being
 * made, and marks the second as the background task in UserPrefs. It then adds the fragment from
 * its ARouter route onto MainActivity's content view. The test reads the countdown text, waits for
 * it to change and checks that the adapter holds both task ids. It then taps the row whose image
 * is visible and checks that the preview intent carries that row's video and source paths. insert
 * waits on each Rx insert, so the rows exist before the fragment loads them.
 */
package com.elvivan.aipaint.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.aidm.videopreview.VideoPreviewActivity;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.room.AidmDatabaseManager;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import io.reactivex.rxjava3.observers.TestObserver;

/**
 * My local AIDM videos: the rows kept on the device, newest first; while the newest has no video its
 * estimate counts down; a done one opens in the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class MineAIDMListFragmentTest extends AppCase {
    /**
     * Kept in a field so close can tear the activity down even after a failed assertion.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void theMakingRowCountsDownAndADoneRowOpensItsVideo() throws Exception {
        returningUser("aidm-local");
        // Starts from no earlier rows, so the set of shown ids below can equal exactly the two
        // inserted here.
        noLocalAidmRecords();
        Application app = RuntimeEnvironment.getApplication();
        String done = AppDirectories.getAidmVideoDir() + "video_1.mp4";
        // Four bytes are enough for the done row's video path to exist on disk.
        Files.write(new File(done).toPath(), new byte[]{0, 0, 0, 24});
        String source = new File(app.getCacheDir(), "dance.mp4").getPath();
        // Task 11 carries a video path; task 12 has null, making it the row still without a video.
        insert(new AIDMDBBean(0, "11", "", source, done, 0, 0));
        insert(new AIDMDBBean(0, "12", "", source, null, 0, 0));
        UserPrefs.setAIDMBackgroudTaskId("12"); // the service is still making task 12
        UserPrefs.setAIDMBackgroundTaskState(1);

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Fragment list = (Fragment) ARouter.getInstance().build("/app/mine/MineAIDMListFragment").navigation();
        // commitNow attaches the fragment synchronously, so its view exists before the await.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        await(() -> visibleTexts(main).contains("AI制作中...") && estimate(main) != null);
        String first = estimate(main);
        // The estimate begins at 30:00 and may already read 29:5x by the time the text is taken.
        assertTrue(first, first.matches("预计耗时(30:00|29:5\\d)"));
        await(() -> !first.equals(estimate(main))); // it counts down

        RecyclerView rows = list.requireView().findViewById(R.id.recycler_view);
        java.util.Set<String> shownTasks = new java.util.HashSet<>();
        // Reads ids from the adapter data rather than from views, so rows laid out off screen
        // still count.
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) shownTasks.add(((AIDMDBBean) row).getTask_id());
        assertEquals(java.util.Set.of("11", "12"), shownTasks);
        View doneRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The done row is picked as the one whose image view is visible.
            if (rows.getChildAt(i).findViewById(R.id.image_view).getVisibility() == View.VISIBLE) doneRow = rows.getChildAt(i);
        }
        assertTrue(doneRow != null && doneRow.performClick());
        Intent preview = nextScreen(main);
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(done, preview.getStringExtra("videoPath"));
        // Both rows share this source file, which the preview receives next to the video.
        assertEquals(source, preview.getStringExtra("sourceVideoPath"));
    }

    private static String estimate(MainActivity main) {
        for (String text : visibleTexts(main)) if (text.startsWith("预计耗时")) return text;
        return null;
    }

    private static void insert(AIDMDBBean row) throws InterruptedException {
        // test() subscribes at once, and await polls until the insert has emitted its row id.
        TestObserver<Long> saved = AidmDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).insertBean(row).test();
        await(() -> !saved.values().isEmpty());
    }
}
