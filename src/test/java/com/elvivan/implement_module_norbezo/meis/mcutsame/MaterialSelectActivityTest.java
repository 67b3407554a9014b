/*
 * Writes three media files to the cache directory, registers them as the device's media, and walks
 * the cut-same flow. The AppCase helper cutSameEditor yields the intent for the editor, whose
 * timeline is then inspected and exported. A second test taps cells of MaterialSelectActivity's
 * grid and reads the latest toast to check each slot's rules.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine;
import com.elvivan.start.AppCase;
import com.meicam.sdk.NvsVideoTrack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/**
 * The installed template's slots are filled from the device's media (a 5 s video for the first slot, a picture
 * for the two clips of the second), the cut-same editor builds the template's timeline with them and exports it.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialSelectActivityTest extends AppCase {
    /**
     * The 5000 ms video that fills the first slot and whose bytes the export reproduces.
     */
    private File video;
    /**
     * A 1000 ms video, too short for the first slot.
     */
    private File shortVideo;
    /**
     * A 90x160 PNG registered as a picture, with no duration.
     */
    private File picture;

    @Before
    public void media() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        video = new File(dir, "beach.mp4");
        // The leading size bytes and "ftyp" make the file begin like an MP4 box; the rest is plain
        // text.
        Files.write(video.toPath(), "\0\0\0\u0018ftypisom video bytes".getBytes()); // an MP4: its file-type box first
        shortVideo = new File(dir, "blink.mp4");
        Files.write(shortVideo.toPath(), "short video bytes".getBytes());
        picture = new File(dir, "sunset.png");
        ImageIO.write(new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The dates are 1 s apart. Position 1 is the short video, as the too-short toast after
        // tapMedia(grid, 1) bears out, and position 0 is the long video, which the picture-only
        // slot then refuses.
        long now = System.currentTimeMillis();
        addMedia(video, true, now - 1000, 5000);
        addMedia(shortVideo, true, now - 2000, 1000);
        addMedia(picture, false, now - 3000, 0);
    }

    @Test
    public void theSlotsFilledFromTheDevicesMediaMakeTheTemplatesTimelineWhichIsExported() throws Exception {
        Intent next = cutSameEditor();
        assertEquals(CutSameEditorActivity.class.getName(), next.getComponent().getClassName());
        CutSameEditorActivity editor = Robolectric.buildActivity(CutSameEditorActivity.class, next).setup().get();
        // The editor builds its timeline in the EditorEngine singleton, so the track is read from
        // there rather than from the activity.
        NvsVideoTrack track = EditorEngine.getInstance().getTimeline().getVideoTrackByIndex(0);
        assertEquals(3, track.getClipCount());
        assertEquals(video.getPath(), track.getClipByIndex(0).getFilePath());
        assertEquals(picture.getPath(), track.getClipByIndex(1).getFilePath());
        assertEquals(picture.getPath(), track.getClipByIndex(2).getFilePath());
        // Durations are in microseconds: 7000000 is 7 s, so the two picture clips add 2 s to the 5
        // s video.
        assertEquals(7000000, track.getDuration());

        editor.findViewById(R.id.tv_export).performClick();
        // The export finishes asynchronously. Success is read from the toast, and the text after
        // the prefix is the output path.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("导出成功："));
        File output = new File(String.valueOf(ShadowToast.getTextOfLatestToast()).substring("导出成功：".length()));
        // The exported file holds exactly the first clip's bytes.
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(output.toPath()));
    }

    @Test
    public void aSlotTakesOnlyMediaOfItsKindAndLengthAndAllSlotsMustBeFilled() throws Exception {
        MaterialSelectActivity select = Robolectric.buildActivity(MaterialSelectActivity.class, templateInstalled()).setup().get();
        RecyclerView grid = select.findViewById(R.id.rv_media);
        // The adapter is set once the media query finishes. Three items means all three registered
        // files are shown.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3);

        tapMedia(grid, 1);
        assertEquals("素材时长不足", String.valueOf(ShadowToast.getTextOfLatestToast()));
        tapMedia(grid, 0);
        // The first tap on position 0 filled the video slot, so this tap meets the picture-only
        // slot.
        tapMedia(grid, 0); // a video for the picture-only slot: nothing happens
        tapText(select, "下一步");
        assertEquals("请先选满所有素材", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // No activity is started while any slot is empty.
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    /**
     * Clicks the cell, then drains the main looper so the click's posted work and its toast are
     * done before the caller asserts.
     */
    private static void tapMedia(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
