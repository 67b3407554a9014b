/*
 * Registers two pictures a day apart, plus a third whose file is never written, then opens
 * SingleClickActivity as the background's picture source. It checks that the grid holds two day
 * headers and the two existing pictures. A tap on the newer picture must finish the activity with
 * RESULT_OK and that picture's path.
 */
package com.elvivan.implement_module_norbezo.meis.selectmedia.singleclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.custom.SingleClickActivity;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * The device's pictures in day sections (newest first) in the host that implements MediaSelectHost (the
 * background's picture picker); a tap hands the picture to the host, which returns its path.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaFragmentTest extends AppCase {

    @Test
    public void picturesAreSectionedByDayAndAPickReachesTheHost() throws Exception {
        long today = System.currentTimeMillis();
        // 24 * 3600 * 1000 = 86,400,000 ms, one day earlier; the L makes the product a long.
        long yesterday = today - 24 * 3600 * 1000L;
        File newer = picture("today.png");
        addMedia(picture("yesterday.png"), false, yesterday, 0);
        addMedia(newer, false, today, 0);
        // Only the path is built and no file is written, so the picker leaves it out.
        addMedia(new File(newer.getParent(), "deleted.png"), false, today, 0); // gone from the disk: not shown

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleClickActivity.class).putExtra("select_media_from", 4011);
        Activity host = Robolectric.buildActivity(SingleClickActivity.class, intent).setup().get();
        // The same pattern and default locale as the headers, so the expected texts match them.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        await(() -> visibleTexts(host).containsAll(List.of(day.format(new Date(today)), day.format(new Date(yesterday)))));
        RecyclerView grid = host.findViewById(R.id.media_recycleView);
        // 4 = two day headers + two pictures; the missing file adds nothing.
        assertEquals(4, grid.getAdapter().getItemCount());

        // Position 0 is today's header, so position 1 is today's picture, the newer one.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals(newer.getPath(), shadowOf(host).getResultIntent().getStringExtra("picturePath"));
    }

    /**
     * Writes a 40x40 PNG into the cache directory so the file exists on disk.
     */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }
}
