/*
 * Robolectric tests of the AIDM video preview screen, opened from an intent that carries two tiny
 * MP4 files written during setup. Each test waits for the server's template list to appear and
 * taps a template. It then checks the editor engine's timeline, the installed package files, and,
 * for saving, the toast, a MediaStore row and the count of exported files. The `server` object is
 * static and shared, so the @After step restores package serving and destroys whatever activity
 * the test built.
 */
package com.elvivan.aipaint.aidm.videopreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.R;
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine;
import com.elvivan.module.common.home.activity.WebViewActivityTest;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.start.AppCase;
import com.meicam.sdk.NvsVideoTrack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Previewing a made AIDM video: it plays; the effect templates come from the server with "纯AI" first; a
 * template's package is downloaded, unzipped and installed, and the video and its source go on its timeline;
 * save puts the export (an MP4) in the album.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest extends AppCase {
    /**
     * Kept in a field so close() can pause, stop and destroy the screen. It is still null if a
     * test failed before building it.
     */
    private ActivityController<VideoPreviewActivity> controller;
    private String videoPath;
    private String sourcePath;

    @Before
    public void aMadeVideoOnTheDevice() throws Exception {
        returningUser("aidm-preview");
        Application app = RuntimeEnvironment.getApplication();
        // The timeline assertions compare clip paths with this exact string, so it must be the
        // same value the intent carries.
        videoPath = AppDirectories.getAidmVideoDir() + "video_1.mp4";
        sourcePath = new File(app.getCacheDir(), "dance.mp4").getPath();
        // Only four bytes are written: the clips are checked by file path, so the files just need
        // to exist at these paths.
        Files.write(new File(videoPath).toPath(), new byte[]{0, 0, 0, 24});
        Files.write(new File(sourcePath).toPath(), new byte[]{0, 0, 0, 24});
    }

    @After
    public void close() {
        // The second test turns package serving off on the shared server. Without this reset, a
        // later test in the same run would get missing packages.
        server.aidm.serveTemplatePackages(true);
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    @Config(shadows = WebViewActivityTest.DeviceRetriever.class)
    public void aTemplateIsInstalledOnANewTimelineAndTheExportIsSavedToTheAlbum() throws Exception {
        // The screen reads both files from these two extras: "videoPath" for the made video and
        // "sourceVideoPath" for its source.
        Intent intent = new Intent().putExtra("videoPath", videoPath).putExtra("sourceVideoPath", sourcePath);
        controller = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup();
        VideoPreviewActivity preview = controller.get();
        // Both entries must be visible before anything is tapped. This shows the template list has
        // been loaded from the server.
        await(() -> visibleTexts(preview).containsAll(List.of("纯AI", "分屏")));
        assertTrue("plays", EditorEngine.getInstance().isPlaying());
        // Before any template is chosen, the first clip of track 0 is the made video itself.
        assertEquals(videoPath, EditorEngine.getInstance().getTimeline().getVideoTrackByIndex(0).getClipByIndex(0).getFilePath());

        clickItem(preview, "分屏");
        // Download, unzip and install finish after the click returns, so the test waits until the
        // track holds two clips: the video at index 0 and its source at index 1.
        await(() -> EditorEngine.getInstance().getTimeline().getVideoTrackByIndex(0).getClipCount() == 2);
        NvsVideoTrack track = EditorEngine.getInstance().getTimeline().getVideoTrackByIndex(0);
        assertEquals(videoPath, track.getClipByIndex(0).getFilePath());
        assertEquals(sourcePath, track.getClipByIndex(1).getFilePath());
        // The install folder is named after the template id "split2". It must hold both its
        // ".template" and ".lic" files.
        String installed = AppDirectories.getInternalVideoTemplatePathFor("split2");
        assertTrue(new File(installed, "split2.template").isFile() && new File(installed, "split2.lic").isFile());

        File videos = new File(AppDirectories.getExternalVideoDir());
        // If the folder does not exist yet, the count starts at 0, because listFiles on a missing
        // directory gives no array to measure.
        int before = videos.isDirectory() ? videos.listFiles((dir, name) -> name.endsWith(".mp4")).length : 0;
        // performClick returns true only when a click listener ran.
        assertTrue(preview.findViewById(R.id.txt_save).performClick()); // exported, then handed to the album
        await(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // moveToFirst is true only if the save inserted at least one video row, whose MIME type
        // must then be "video/mp4".
        try (Cursor row = preview.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("video/mp4", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
        }
        // the folder is the same for every test of this run (AppDirectories keeps the first one's paths)
        assertEquals(before + 1, videos.listFiles((dir, name) -> name.endsWith(".mp4")).length);
    }

    @Test
    public void aTemplateWhosePackageIsMissingIsRefusedAndTheVideoStays() throws Exception {
        // Package downloads now fail. close() turns them back on after the test.
        server.aidm.serveTemplatePackages(false);
        Intent intent = new Intent().putExtra("videoPath", videoPath).putExtra("sourceVideoPath", sourcePath);
        controller = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup();
        VideoPreviewActivity preview = controller.get();
        await(() -> visibleTexts(preview).contains("分屏"));
        clickItem(preview, "分屏");
        // The refusal text comes from the editor module's R, not from the app's R.
        await(() -> preview.getString(com.elvivan.implement_module_norbezo.R.string.install_fail).equals(ShadowToast.getTextOfLatestToast()));
        // After the failed install the timeline is unchanged: one clip, which is still the made
        // video.
        assertEquals(1, EditorEngine.getInstance().getTimeline().getVideoTrackByIndex(0).getClipCount());
        assertEquals(videoPath, EditorEngine.getInstance().getTimeline().getVideoTrackByIndex(0).getClipByIndex(0).getFilePath());
    }

    /** Taps the list row that shows this text. */
    private static void clickItem(Activity activity, String text) throws InterruptedException {
        // findViewsWithText with FIND_VIEWS_WITH_TEXT collects the views whose text contains the
        // given string, and the first match is used.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // Climbs from the matched view until the parent is the RecyclerView, so row ends as the
        // list item view, which has the adapter's click listener.
        for (ViewParent p = row.getParent(); !(p instanceof RecyclerView); p = p.getParent()) row = (View) p;
        assertTrue(row.performClick());
        await(() -> true);
    }
}
