/*
 * Exercises the "使用模板" button of TemplatePreviewActivity against the test server. On the normal
 * path exactly one MaterialSelectActivity start carries the id and the slots. A failed download
 * with nothing cached gives an error toast and the screen stays. A cached zip that cannot be
 * unpacked leads to a fresh download. Cache directories from AppDirectories are emptied wherever
 * the package must be absent.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectActivity;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * A template's preview plays its video; "use template" downloads its package from the server, unpacks and
 * installs it in the Meishe stand-in and goes on to the media selection with the package id and its slots.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplatePreviewActivityTest extends AppCase {

    @Test
    public void thePreviewPlaysAndUsingTheTemplateInstallsItsPackageAndOpensTheMediaSelection() throws Exception {
        TemplatePreviewActivity preview = Robolectric.buildActivity(TemplatePreviewActivity.class, templatePreview()).setup().get();
        VideoView video = preview.findViewById(R.id.video_view);
        // The video path is the server's base URL plus the template's mp4.
        assertEquals(server.baseUrl() + "template/T1001.mp4", shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());

        tapText(preview, "使用模板");
        Intent next = nextScreen(preview);
        assertEquals(MaterialSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T1001", next.getStringExtra("template.id"));
        ArrayList<TemplateClip> clips = next.getParcelableArrayListExtra("template.clip.list");
        assertEquals(3, clips.size());
        assertEquals("footage0", clips.get(0).getFootageId());
        // The first slot's trim duration as the package defines it, in the same microsecond unit
        // as the timeline.
        assertEquals(3000000, clips.get(0).getTrimDuration());
        // Slots 1 and 2 are grouped. MaterialSelectActivityTest fills both with one picture.
        assertTrue(clips.get(1).isGrouped() && clips.get(2).isGrouped());
        String cache = AppDirectories.getInternalVideoTemplatePathFor("T1001");
        // Unpacking leaves both the .template and the .lic file in the template's own directory.
        assertTrue(new File(cache, "T1001.template").isFile() && new File(cache, "T1001.lic").isFile());
        // tick lets delayed work run, so a second start of the media selection would show up here.
        tick();
        assertNull("the media selection opens once", shadowOf(preview).getNextStartedActivity());
    }

    @Test
    public void aPackageThatCantBeDownloadedIsReportedAndTheScreenStays() throws Exception {
        TemplatePreviewActivity preview = Robolectric.buildActivity(TemplatePreviewActivity.class, templatePreview()).setup().get();
        // Only the next download fails.
        server.template.failNextDownload();
        // the package is neither unpacked nor kept as a zip on this device yet
        deleteAll(new File(AppDirectories.getInternalVideoTemplatePathFor("T1001")));
        // Both cached forms are gone, so the activity has to download.
        deleteAll(new File(AppDirectories.getInternalVideoTemplateDir(), "T1001.zip"));

        tapText(preview, "使用模板");
        // The failure is reported only through the toast.
        await(() -> "素材安装失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(preview).getNextStartedActivity());
        // The activity neither moves on nor closes.
        assertFalse(preview.isFinishing());
    }

    @Test
    public void aKeptPackageThatCantBeUnpackedIsDownloadedAgain() throws Exception {
        TemplatePreviewActivity preview = Robolectric.buildActivity(TemplatePreviewActivity.class, templatePreview()).setup().get();
        // With the unpacked directory removed, only the broken zip below remains.
        deleteAll(new File(AppDirectories.getInternalVideoTemplatePathFor("T1001")));
        File kept = new File(AppDirectories.getInternalVideoTemplateDir(), "T1001.zip");
        kept.getParentFile().mkdirs();
        // These bytes are not a zip archive, so unpacking the kept file fails.
        Files.write(kept.toPath(), "not a zip".getBytes());

        tapText(preview, "使用模板");
        // Reaching the media selection shows that a fresh download replaced the broken zip.
        assertEquals(MaterialSelectActivity.class.getName(), nextScreen(preview).getComponent().getClassName());
    }

    /**
     * Deletes depth first, because File.delete fails on a non-empty directory. listFiles returns
     * null for a plain file or a missing path, and both go straight to file.delete(), whose result
     * is ignored.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteAll(child);
        file.delete();
    }
}
